/*
 * Reply that carries the service-phone list under command 80000016; phones stays null until a
 * reply fills it.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetServicePhonesResp extends PacketResp {
	private List<Phone> phones;

	public GetServicePhonesResp() {
		super();
		command = 80000016;
	}

	public List<Phone> getPhones() {
		return phones;
	}
}
