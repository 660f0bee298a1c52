/*
 * Builds a city picker from a bundled database. loadCities reads every city ordered by its sort
 * key, and the letter index is built from the keys of sortIndexMap. onCreate reads that map only
 * after constructing CityListAdapter, so the map has to be set by that point. The shown city
 * starts as the "CurrentCity" extra, and locate may replace it in the background with a
 * reverse-geocoded name. Picking a city through the listener classes ends in selectCity.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.DBManager;
import com.e1858.common.GPSLocationManager;
import com.e1858.object.CityBean;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ThreadUtils;
import com.e1858.widget.StringResultListener;
import com.e1858.wuye.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The cities of the bundled city database under their sort letters, with a letter index and the
 * current city on top. A chosen city goes back to the community list of that city.
 */
public class SwitchCityActivity extends BaseActivity {

	ListView cityListView;
	/**
	 * Keys are sort letters; onCreate reads them to build the letter index.
	 */
	Map sortIndexMap;
	String[] sortLetters;
	TextView overlayView;
	Runnable hideOverlayRunnable;
	/**
	 * Starts as the "CurrentCity" extra and is overwritten when geocoding finds a city.
	 */
	String locatedCityName;
	/**
	 * -1 when absent; selectCity passes it on unchanged.
	 */
	private int fromPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_city);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.text_bar_switchCity));
		locatedCityName = getIntent().getStringExtra("CurrentCity");
		fromPage = getIntent().getIntExtra("fromPage", -1);
		TextView locatedView = (TextView) findViewById(R.id.tvCity);
		// An empty or missing extra shows a placeholder until locate finds a city.
		locatedView.setText(StringUtils.isEmpty(locatedCityName) ? "未知" : locatedCityName);
		locatedView.setOnClickListener(new CitySearchClickListener(this));
		locate(locatedView);
		overlayView = (TextView) findViewById(R.id.alpha);
		hideOverlayRunnable = new HideOverlayRunnable(this);

		cityListView = (ListView) findViewById(R.id.city_list);
		cityListView.setAdapter(new CityListAdapter(this, this, loadCities()));
		cityListView.setOnItemClickListener(new CityItemClickListener(this));

		// The TreeSet sorts the letters and removes duplicates. Copying it into a list lets a
		// tapped position be mapped back to its letter.
		final List<String> letters = new ArrayList<String>(new TreeSet<String>(sortIndexMap.keySet()));
		final StringResultListener letterListener = new CityLetterSelectListener(this);
		ListView letterView = (ListView) findViewById(R.id.cityLetterListView);
		letterView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, letters));
		letterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the same list the adapter shows, so the tapped row's letter is
				// passed on.
				letterListener.onResult(letters.get(position));
			}
		});
	}

	/** Shows the city of the device's location fix, named as the city list names it, as the located city. */
	private void locate(final TextView locatedView) {
		final GPSLocationManager location = new GPSLocationManager(this);
		// A 0,0 fix is taken as no location, and the shown city stays as it is.
		if (location.getLatitude() == 0 && location.getLongitude() == 0) {
			return;
		}
		// Geocoder lookups can block, so this runs off the UI thread. The result is posted through
		// handler before the field and the view are touched.
		ThreadUtils.executeTask(new Runnable() {
			@Override
			public void run() {
				try {
					List<Address> found = new Geocoder(SwitchCityActivity.this, Locale.CHINA)
							.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if (found == null || found.isEmpty() || StringUtils.isEmpty(found.get(0).getLocality())) {
						return;
					}
					// Example: a locality of 北京市 becomes 北京; names without a trailing 市 are kept
					// as they are.
					final String city = found.get(0).getLocality().replaceAll("市$", "");
					handler.post(new Runnable() {
						@Override
						public void run() {
							locatedCityName = city;
							locatedView.setText(city);
						}
					});
				} catch (IOException e) {
					// On an IOException from the geocoder, the shown city is left unchanged.
					e.printStackTrace();
				}
			}
		});
	}

	private List<CityBean> loadCities() {
		DBManager dbManager = new DBManager(this);
		dbManager.initCityDatabase();
		List<CityBean> cities = new ArrayList<CityBean>();
		// If the database could not be opened, the list stays empty, and so does the letter index
		// built from it.
		if (dbManager.getDatabase() == null) {
			return cities;
		}
		// Column 0 is the name and column 1 the sort key. The ordering keeps the cities of one
		// letter next to each other.
		Cursor cursor = dbManager.getDatabase().rawQuery("SELECT cityName, nameSort FROM city ORDER BY nameSort", null);
		while (cursor.moveToNext()) {
			cities.add(new CityBean(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		dbManager.closeDatabase();
		return cities;
	}

	/** Opens the community list of the city in place of the one this screen was opened from. */
	void selectCity(String name) {
		Intent intent = new Intent(this, LocationCommunityActivity.class);
		intent.putExtra("CurrentCity", name);
		intent.putExtra("fromPage", fromPage);
		// If a LocationCommunityActivity is already in the task, the screens above it are closed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
