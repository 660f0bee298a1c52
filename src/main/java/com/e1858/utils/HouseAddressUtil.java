package com.e1858.utils;

import com.e1858.wuye.protocol.http.UserHouse;

/**
 * The user's house as one line of text: building, unit, floor and room.
 */
public class HouseAddressUtil {

	/** Empty before a house is chosen; with the community's name first when asked. */
	public static String getHouseAddress(boolean withCommunity) {
		UserHouse house = UserSession.getUserHouse();
		if (house == null) {
			return "";
		}
		StringBuilder address = new StringBuilder();
		if (withCommunity && UserSession.getCommunity().getName() != null) {
			address.append(UserSession.getCommunity().getName());
		}
		append(address, house.getHouse() == null ? null : house.getHouse().getName());
		append(address, house.getHouseUnit() == null ? null : house.getHouseUnit().getName());
		append(address, house.getHouseFloor() == null ? null : house.getHouseFloor().getName());
		append(address, house.getHouseRoom() == null ? null : house.getHouseRoom().getName());
		return address.toString();
	}

	private static void append(StringBuilder address, String part) {
		if (!StringUtils.isEmpty(part)) {
			address.append(part);
		}
	}
}
