package com.e1858.wuye;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Test support: Android's Geocoder, the host's part, answers every instance with the addresses a
 * test gives (Robolectric's own shadow answers only the instance a test holds). Registered for all
 * tests in robolectric.properties.
 */
@Implements(Geocoder.class)
public class ShadowCityGeocoder {
	private static List<Address> addresses = Collections.emptyList();

	public static void answer(Address... found) {
		addresses = Arrays.asList(found);
	}

	@Resetter
	public static void reset() {
		addresses = Collections.emptyList();
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		return addresses.subList(0, Math.min(maxResults, addresses.size()));
	}
}
