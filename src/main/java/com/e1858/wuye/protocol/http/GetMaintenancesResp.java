/*
 * Reply holding a page of Maintenance records, built with the same command code as
 * GetMaintenances.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetMaintenancesResp extends PacketResp {
	private List<Maintenance> maintenances;

	public GetMaintenancesResp() {
		super();
		command = 80000050;
	}

	public List<Maintenance> getMaintenances() {
		return maintenances;
	}
}
