/*
 * Shows the services tab as a grid: once the activity exists it finds the GridView and gives it an
 * adapter built from a fixed list of ids.
 */
package com.e1858.wuye.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.e1858.wuye.R;
import com.e1858.wuye.adapter.ServiceGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServicesFragment extends BaseTabFragment{
	private GridView gridView;
	
	private void initGridView(){
		gridView=(GridView) findView(R.id.gridView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated without a parent, so the container's layout params are not
		// applied.
		return inflater.inflate(R.layout.tab_services_index, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initGridView must run first because setupGridAdapter calls setAdapter on gridView.
		initGridView();
		setupGridAdapter();
	}
	
	private void setupGridAdapter(){
		// Service category ids, in display order
		List<Integer> list=new ArrayList<Integer>();
		list.add(8);
		list.add(6);
		list.add(4);
		list.add(1);
		list.add(5);
		list.add(2);
		list.add(3);
		list.add(9);
		list.add(10);
		ServiceGridAdapter adapter=new ServiceGridAdapter(app, getActivity(), list);
		gridView.setAdapter(adapter);
	}
}
