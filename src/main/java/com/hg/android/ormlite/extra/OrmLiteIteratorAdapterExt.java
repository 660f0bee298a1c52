package com.hg.android.ormlite.extra;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.QueryBuilder;

public abstract class OrmLiteIteratorAdapterExt<T> extends OrmLiteIteratorAdapter<T> {
	LoaderManager loaderManager;
	/**
	 * Base loader id. initLoader reuses any loader already holding an id on the same
	 * LoaderManager, so each adapter takes its own id counted up from this one.
	 */
	public static int loaderId = 65432176;
	private static int loaderCount = 0;
	private final int instanceLoaderId = loaderId + loaderCount++;
	public OrmLiteIteratorAdapterExt(Context context) {
		super(context);
	}
	
	/**
	 * startLoading must have run first. The adapter drops its iterator before the loader is
	 * destroyed and closes it.
	 */
	public void releaseLoader(){
		changeIterator(null);
		loaderManager.destroyLoader(instanceLoaderId);
	}
	
	public void startLoading(LoaderManager loaderManager, Class<? extends OrmLiteSqliteOpenHelper> helperClass, Class<T> entityClass){
		this.loaderManager = loaderManager;
		QueryDelegate queryDelegate = new QueryDelegate(this);
		IteratorLoaderCallbacks callbacks = new IteratorLoaderCallbacks(this, helperClass, queryDelegate, entityClass);
		loaderManager.initLoader(instanceLoaderId, null, callbacks);
	}
	
	/**
	 * Called on the loader's background thread for every load, to set filters and ordering.
	 */
	public abstract void configureQuery(QueryBuilder<T, ?> query);

}
