package com.hg.android.widget;

import android.view.View;

class GridItemClickListener implements View.OnClickListener {
	final ImagesGridView gridView;

	GridItemClickListener(ImagesGridView gridView) {
		this.gridView = gridView;
	}

	// Cells past the last image act as the "add" button
	@Override
	public void onClick(View v) {
		// The tag must be the Integer position set in ImageGridAdapter.getView.
		Integer index = (Integer) v.getTag();
		if (index >= gridView.getImageCount()) {
			gridView.onAddClick();
		} else {
			gridView.openBrowser(index);
		}
	}
}
