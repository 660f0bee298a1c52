package com.hg.android.ormlite.extra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;

import java.sql.SQLException;

/**
 * Rows of an ORMLite query as list items. The iterator stays open and belongs to whoever hands it
 * in (the loader closes it); each row is read when its position is shown.
 */
public abstract class OrmLiteIteratorAdapter<T> extends BaseAdapter {
	Context context;
	CloseableIterator<T> iterator;
	AndroidDatabaseResults results;

	public OrmLiteIteratorAdapter(Context context) {
		this.context = context;
	}

	/**
	 * null empties the list.
	 */
	public void changeIterator(CloseableIterator<T> iterator) {
		this.iterator = iterator;
		results = iterator == null ? null : (AndroidDatabaseResults) iterator.getRawResults();
		if (iterator != null) {
			try {
				// Leaves the iterator's start state, so current() maps the row results points at.
				iterator.first();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return results == null ? 0 : results.getCount();
	}

	@Override
	public T getItem(int position) {
		try {
			results.moveAbsolute(position);
			return iterator.current();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T item = getItem(position);
		View view = convertView == null ? newView(context, item, parent) : convertView;
		bindView(view, context, item, position);
		return view;
	}

	public abstract View newView(Context context, T item, ViewGroup parent);

	public abstract void bindView(View view, Context context, T item, int position);
}
