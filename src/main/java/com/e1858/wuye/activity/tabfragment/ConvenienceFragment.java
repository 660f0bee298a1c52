/*
 * Fills a grid with the names from convenience_types once the activity exists. A tap starts
 * ConvenienceInfoActivity with the cell's position plus one as "detail_ID" and its name as
 * "detail_Title".
 */
package com.e1858.wuye.activity.tabfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.e1858.wuye.R;
import com.e1858.wuye.activity.ConvenienceInfoActivity;

/**
 * The convenience tab: a grid of the convenience types (their ids count from 1 in the order of
 * convenience_types); a type opens its listings.
 */
public class ConvenienceFragment extends BaseTabFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the fragment manager attaches it.
		return inflater.inflate(R.layout.convenience_fragment, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The grid is looked up here rather than in onCreateView, because findView goes through
		// getView().
		super.onActivityCreated(savedInstanceState);
		final String[] types = getResources().getStringArray(R.array.convenience_types);
		GridView gridView = (GridView) findView(R.id.convenience_cmd_gridview);
		gridView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.convenience_fast_cmd_item, types));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), ConvenienceInfoActivity.class);
				// Example: the third cell opens ID 3 with types[2] as its title.
				intent.putExtra("detail_ID", position + 1);
				intent.putExtra("detail_Title", types[position]);
				startActivity(intent);
			}
		});
	}
}
