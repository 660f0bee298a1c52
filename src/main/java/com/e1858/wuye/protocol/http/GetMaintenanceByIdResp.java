/*
 * Reply carrying that one Maintenance record, under GetMaintenanceById's command code.
 */
package com.e1858.wuye.protocol.http;

public class GetMaintenanceByIdResp extends PacketResp {
	private Maintenance maintenance;

	public GetMaintenanceByIdResp() {
		super();
		command = 80000051;
	}

	public Maintenance getMaintenance() {
		return maintenance;
	}
}
