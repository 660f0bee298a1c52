package com.e1858.object;

/**
 * A city of the city list, with the letter it sorts under.
 */
public class CityBean {
	private final String cityName;
	private final String nameSort;

	public CityBean(String cityName, String nameSort) {
		this.cityName = cityName;
		this.nameSort = nameSort;
	}

	public String getCityName() {
		return cityName;
	}

	public String getNameSort() {
		return nameSort;
	}
}
