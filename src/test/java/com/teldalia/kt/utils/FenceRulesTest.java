/*
 * Checks the safe-area code end to end. It builds the GeoJSON for a new fence (no "id") and for an
 * update (with "id" and "wearerId"), compacts the downloaded coordinate array into the stored
 * string, and parses that string back into points, centre and bounds. It then checks the three
 * answers of pointInPolygon and two compass bearings.
 */
package com.teldalia.kt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe area as sent, stored and checked: TrackDataParser's encodings and PolygonUtil. */
@RunWith(RobolectricTestRunner.class)
public class FenceRulesTest {
	/**
	 * Corners at latitudes 22.5 and 22.625 and longitudes 114.25 and 114.375 in millionths of a
	 * degree, listed in order around a square of 0.125 degrees a side.
	 */
	private static final List<GeoPoint> SQUARE = Arrays.asList(new GeoPoint(22500000, 114250000),
			new GeoPoint(22625000, 114250000), new GeoPoint(22625000, 114375000), new GeoPoint(22500000, 114375000));

	@Test
	public void aFenceSentAndDownloadedAgainIsStoredAsItWasDrawn() throws Exception {
		JSONObject created = new JSONObject(TrackDataParser.buildGeoJson(null, "家", 0, SQUARE, "PG", "7", false));
		JSONObject updated = new JSONObject(TrackDataParser.buildGeoJson("42", "家", 0, SQUARE, "PG", "7", true));
		assertFalse(created.has("id"));
		assertEquals("42", updated.getString("id"));
		assertEquals("7", updated.getString("wearerId"));

		String coordinates = created.getJSONArray("geometries").getJSONObject(0).getJSONArray("coordinates").toString();
		String stored = TrackDataParser.compactPointString(coordinates);
		// The stored string is the same whether it comes from the downloaded JSON or straight from
		// the drawn points.
		assertEquals(TrackDataParser.pointsToString(SQUARE), stored);

		// centre, min and max are filled in by parsePointsBounds; their starting (0, 0) values are
		// overwritten.
		GeoPoint centre = new GeoPoint(0, 0);
		GeoPoint min = new GeoPoint(0, 0);
		GeoPoint max = new GeoPoint(0, 0);
		List<GeoPoint> read = TrackDataParser.parsePointsBounds(stored, centre, min, max);
		assertEquals(4, read.size());
		assertEquals(22625000, read.get(2).getLatitudeE6());
		assertEquals(114375000, read.get(2).getLongitudeE6());
		// The centre is the middle of the bounds: (22500000 + 22625000) / 2 = 22562500 and
		// (114250000 + 114375000) / 2 = 114312500.
		assertEquals(22562500, centre.getLatitudeE6());
		assertEquals(114312500, centre.getLongitudeE6());
		assertEquals(22500000, min.getLatitudeE6());
		assertEquals(114375000, max.getLongitudeE6());
	}

	@Test
	public void aPointIsInsideOnTheEdgeOrOutsideTheFence() {
		GeoPoint[] square = SQUARE.toArray(new GeoPoint[0]);
		// The answer is 1 inside, 0 on an edge and -1 outside. Longitude 114250000 lies on the
		// west edge, and latitude 22700000 is north of 22625000.
		assertEquals(1, PolygonUtil.pointInPolygon(new GeoPoint(22560000, 114300000), square));
		assertEquals(0, PolygonUtil.pointInPolygon(new GeoPoint(22560000, 114250000), square));
		assertEquals(-1, PolygonUtil.pointInPolygon(new GeoPoint(22700000, 114300000), square));
		// The hypotenuse runs from the south-west corner to the north-east one, so a point is
		// inside where its latitude offset is at least its longitude offset: 110000 against 10000
		// is inside, and 20000 against 110000 is outside.
		GeoPoint[] triangle = { new GeoPoint(22500000, 114250000), new GeoPoint(22625000, 114250000), new GeoPoint(22625000, 114375000) };
		assertEquals(1, PolygonUtil.pointInPolygon(new GeoPoint(22610000, 114260000), triangle));
		assertEquals(-1, PolygonUtil.pointInPolygon(new GeoPoint(22520000, 114360000), triangle));
	}

	@Test
	public void theBearingToAPointKilometresAwayIsItsCompassDirection() {
		GeoPoint home = new GeoPoint(22500000, 114250000);
		// The same latitude with a larger longitude gives due east (90). Equal steps of 50000
		// north and east give 45.
		assertEquals(90, AngleUtil.calcBearing(home, new GeoPoint(22500000, 114347000), null));
		assertEquals(45, AngleUtil.calcBearing(home, new GeoPoint(22550000, 114300000), null));
	}
}
