/*
 * Serializable holder that groups a house, a unit, a floor and a room object, each marked @Expose
 * so that Gson includes it. Each field starts as a new default instance, so the getters return
 * non-null values unless a setter has stored null.
 */
package com.e1858.wuye.protocol.http;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserHouse implements Serializable {

	@Expose
	private House house = new House();
	
	@Expose
	private HouseUnit houseUnit = new HouseUnit();
	
	@Expose
	private HouseFloor houseFloor = new HouseFloor();
		
	@Expose
	private HouseRoom houseRoom = new HouseRoom();
	
	public House getHouse() {
		return house;
	}

	public HouseFloor getHouseFloor() {
		return houseFloor;
	}

	public HouseRoom getHouseRoom() {
		return houseRoom;
	}

	public HouseUnit getHouseUnit() {
		return houseUnit;
	}

	public void setHouse(House house) {
		this.house = house;
	}

	public void setHouseFloor(HouseFloor houseFloor) {
		this.houseFloor = houseFloor;
	}

	public void setHouseRoom(HouseRoom houseRoom) {
		this.houseRoom = houseRoom;
	}

	public void setHouseUnit(HouseUnit houseUnit) {
		this.houseUnit = houseUnit;
	}

}
