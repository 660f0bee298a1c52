/*
 * Covers the ways a community is chosen: from the More screen through the community list and the
 * city switcher, from a simulated GPS fix that the shadowed geocoder turns into a city, from the
 * letter index, and from the search screen, plus a city list that cannot be copied. Each test
 * starts from a fresh server and a logged-in user. The lists load asynchronously, so loaded and
 * Server.waitUntil poll before adapters are read, and the chosen community is read back from
 * UserSession.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.AppConstants;
import com.e1858.object.CityBean;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.ShadowCityGeocoder;
import com.e1858.wuye.protocol.http.Community;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Locale;


@RunWith(RobolectricTestRunner.class)
public class CommunityActivitiesTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	/**
	 * Blocks until the list has an adapter with at least one row, then returns the same list so a
	 * count can be read right away.
	 */
	private static ListView loaded(ListView list) throws InterruptedException {
		Server.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}

	@Test
	public void moreOpensTheCommunitiesAndTheUserSwitchesCityAndCommunity() throws Exception {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.row_location).performClick();
		LocationCommunityActivity all = Robolectric.buildActivity(LocationCommunityActivity.class,
				shadowOf(more).getNextStartedActivity()).setup().get();
		assertEquals(4, loaded(all.listView).getAdapter().getCount());

		all.findViewById(R.id.currentCity).performClick();
		SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class,
				shadowOf(all).getNextStartedActivity()).setup().get();
		ListView cityList = cities.cityListView;
		// Finds 北京 by its name rather than by a fixed position in the city list.
		int beijing = 0;
		while (!"北京".equals(((CityBean) cityList.getAdapter().getItem(beijing)).getCityName())) {
			beijing++;
		}
		cityList.performItemClick(null, beijing, beijing);
		assertTrue(cities.isFinishing());

		Intent next = shadowOf(cities).getNextStartedActivity();
		// The switcher passes fromPage 1 on to the next list; 0 is only the default returned when
		// the extra is absent.
		assertEquals(1, next.getIntExtra("fromPage", 0));
		LocationCommunityActivity beijingList = Robolectric.buildActivity(LocationCommunityActivity.class, next)
				.setup().get();
		assertEquals("北京", ((TextView) beijingList.findViewById(R.id.currentCity)).getText().toString());
		ListView list = loaded(beijingList.listView);
		// Only one community belongs to 北京, so it is at position 0, and choosing it stores ID 3,
		// 望京花园, in the session.
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		Server.waitUntil(beijingList::isFinishing);
		Community community = UserSession.getCommunity();
		assertEquals(3, community.getID());
		assertEquals("望京花园", community.getName());
	}

	@Test
	public void theLocatedCityIsShownAndOpensItsCommunities() throws Exception {
		// The fix goes to the shadowed LocationManager, and ShadowCityGeocoder answers with an
		// address whose locality is 杭州市.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.27);
		fix.setLongitude(120.15);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(fix);
		Address address = new Address(Locale.CHINA);
		address.setLocality("杭州市");
		ShadowCityGeocoder.answer(address);
		SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class).setup().get();
		TextView located = (TextView) cities.findViewById(R.id.tvCity);
		// The screen shows 杭州 although the geocoder gave 杭州市, so the trailing 市 is dropped before
		// display; clicking passes the same short name on as CurrentCity.
		Server.waitUntil(() -> "杭州".equals(located.getText().toString()));
		located.performClick();
		assertEquals("杭州", shadowOf(cities).getNextStartedActivity().getStringExtra("CurrentCity"));
	}

	@Test
	public void aCityListThatCannotBeCopiedOpensTheScreenWithNoCities() {
		// a folder stands where the bundled city list is copied to
		new File(AppConstants.databasePath + "city_name.db").mkdirs();
		// With the copy failed, the screen still opens and its city adapter is simply empty.
		SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class).setup().get();
		assertEquals(0, cities.cityListView.getAdapter().getCount());
	}

	@Test
	public void aLetterJumpsToItsFirstCityAndShowsItAWhile() {
		SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class).setup().get();
		ListView letters = (ListView) cities.findViewById(R.id.cityLetterListView);
		int s = 0;
		while (!"S".equals(letters.getAdapter().getItem(s))) {
			s++;
		}
		letters.performItemClick(null, s, s);
		// The jump selects the first S city; the row before it sorts under Q, which shows the
		// selection lands at the start of the S group.
		int first = cities.cityListView.getSelectedItemPosition();
		assertEquals("S", ((CityBean) cities.cityListView.getAdapter().getItem(first)).getNameSort());
		assertEquals("Q", ((CityBean) cities.cityListView.getAdapter().getItem(first - 1)).getNameSort());
		assertEquals(View.VISIBLE, cities.overlayView.getVisibility());
		assertEquals("S", cities.overlayView.getText().toString());
		// After 1500 ms of main-looper time the posted hide has run and the letter overlay is
		// gone.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, cities.overlayView.getVisibility());
	}

	@Test
	public void aSearchedCommunityIsPickedBelowTheListsHeader() throws Exception {
		SelectCommunityNewActivity search = Robolectric.buildActivity(SelectCommunityNewActivity.class,
				new Intent().putExtra("fromPage", 1)).setup().get();
		// All four communities load first; typing 绿地 then filters the adapter down to one.
		Server.waitUntil(() -> search.communityAdapter.getCount() == 4);
		((EditText) search.findViewById(R.id.editText)).setText("绿地");
		Server.waitUntil(() -> search.communityAdapter.getCount() == 1);
		ListView list = (ListView) search.findViewById(android.R.id.list);
		// List positions are offset by the header count, so the first filtered row is at
		// getHeaderViewsCount(); clicking it stores 绿地小区 in the session.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Server.waitUntil(search::isFinishing);
		assertEquals("绿地小区", UserSession.getCommunity().getName());
	}
}
