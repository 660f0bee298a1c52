package com.hg.android.ormlite.extra;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.j256.ormlite.dao.CloseableIterator;

/**
 * Loader callbacks that link an IteratorLoader to an OrmLiteIteratorAdapterExt. onCreateLoader
 * builds the loader from the adapter's context, helper class, query configurer and entity class.
 * Each finished load's iterator is passed to the adapter's changeIterator, and a reset hands it
 * null.
 */
class IteratorLoaderCallbacks implements LoaderCallbacks {
	final OrmLiteIteratorAdapterExt owner;
	final Class helperClass;
	final QueryConfigurer queryCallback;
	final Class entityClass;
	IteratorLoaderCallbacks(OrmLiteIteratorAdapterExt owner, Class helperClass, QueryConfigurer queryCallback, Class entityClass) {
		super();
		this.owner = owner;
		this.helperClass = helperClass;
		this.queryCallback = queryCallback;
		this.entityClass = entityClass;
	}
	
	public void deliverIterator(Loader loader, CloseableIterator data) {
		owner.changeIterator(data);
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		// The new loader registers with EntityChangeNotifier for entityClass, so cache writes to
		// that class force a reload.
		return new IteratorLoader(owner.context,helperClass, queryCallback, entityClass);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		deliverIterator(loader, (CloseableIterator) data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// Null tells the adapter to drop the iterator the loader is about to close.
		owner.changeIterator(null);
	}
}
