/*
 * Shows CityBean rows and puts a heading above each run of adjacent cities that share a sort key.
 * The constructor also fills the activity's letter index (sortIndexMap and sortLetters), which
 * CityLetterSelectListener reads to jump to a letter. getView repeats the same test, comparing a
 * row's key with the previous row's key, to decide whether to show the heading.
 */
package com.e1858.wuye.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.object.CityBean;
import com.e1858.wuye.R;

import java.util.HashMap;
import java.util.List;

class CityListAdapter extends BaseAdapter {
	
	final SwitchCityActivity activity;
	
	private List<CityBean> cities;
	private LayoutInflater inflater;
	
	public CityListAdapter(SwitchCityActivity act,Context context, List cityList) {
		activity=act;
		this.inflater = LayoutInflater.from(context);
		this.cities = cityList;
		// Each new adapter replaces the activity's index, so entries from an earlier list do not
		// carry over.
		activity.sortIndexMap = new HashMap();
		// Same length as the list, but only the first position of each group gets its key; the
		// other slots stay null.
		activity.sortLetters = new String[cityList.size()];
		// remember the first position of each sort letter
		for (int i = 0;; i++)
		{
			// This is the loop's only exit: the constructor returns once every row has been
			// scanned, and an empty list leaves both index structures empty.
			if (i >= cityList.size())
				return;
			String previousSort;
			// Row 0 is compared against a single space, so it starts a group unless its own key is
			// a space.
			if (i - 1 >= 0)
				previousSort = ((CityBean) cityList.get(i - 1)).getNameSort();
			else
				previousSort = " ";
			String currentSort = ((CityBean) cityList.get(i)).getNameSort();
			if (!previousSort.equals(currentSort))
			{
				currentSort = ((CityBean) cityList.get(i)).getNameSort();
				// Worked example: keys A, A, B give a map of A to 0 and B to 2, and sortLetters of
				// [A, null, B]. If one key appears in two separate runs, the later run's position
				// overwrites the earlier one.
				activity.sortIndexMap.put(currentSort, Integer.valueOf(i));
				activity.sortLetters[i] = currentSort;
			}
		}
	}

	@Override
	public int getCount() {
		return this.cities.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CityViewHolder viewHolder;
		// A recycled row gets its holder back from the tag; only a fresh row inflates city_item
		// and looks up the two TextViews.
		if (view == null)
		{
			view = this.inflater.inflate(R.layout.city_item, null);
			viewHolder = new CityViewHolder(this);
			viewHolder.sortView = ((TextView) view
					.findViewById(R.id.catagory_view));
			viewHolder.nameView = ((TextView) view
					.findViewById(R.id.city_name_view));
			view.setTag(viewHolder);
		} 
		else
		{
			viewHolder = (CityViewHolder) view.getTag();
		}
		  viewHolder.nameView.setText(this.cities.get(position).getCityName());
		  String currentSort = this.cities.get(position).getNameSort();
		  String previousSort = null;
		  if (position - 1 >= 0) {
			  previousSort = this.cities.get(position - 1).getNameSort();
		  }
		  else {
		    previousSort = " ";
		  }
		  // The heading is shown only when the key differs from the previous row's key. Otherwise
		  // it must be hidden explicitly, because a recycled view may still show a heading from
		  // its earlier position.
		  if (!previousSort.equals(currentSort))
		  {
			  viewHolder.sortView.setVisibility(View.VISIBLE);
			  viewHolder.sortView.setText(currentSort);
			  return view;
		  }
		  viewHolder.sortView.setVisibility(View.GONE);
		return view;
	}

}
