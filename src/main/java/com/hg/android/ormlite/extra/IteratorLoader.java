package com.hg.android.ormlite.extra;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

/**
 * Loads a CloseableIterator over entityClass rows. It reloads when EntityChangeNotifier reports a
 * change for that exact class.
 */
public class IteratorLoader<T> extends AsyncTaskLoader {

	CloseableIterator<T> iterator;
	Class<? extends OrmLiteSqliteOpenHelper> helperClass;
	OrmLiteSqliteOpenHelper helper;
	Class<T> entityClass;
	QueryConfigurer<T> queryCallback;
	final ForceLoadContentObserver contentObserver;
	EntityChangeNotifier changeNotifier;

	/**
	 * 核心构造函数
	 * 
	 * @param context
	 *            the publicly available Context object
	 * @param helperClass
	 *            the class type of the helper obtained by apptools name.
	 * @param queryCallback
	 *            this class object will receive the query builder to perform query configure
	 * @param entityClass
	 *            the class type the generated dao class is parameterized by.
	 * 
	 */
	public IteratorLoader(Context context, Class<? extends OrmLiteSqliteOpenHelper> helperClass,
			QueryConfigurer<T> queryCallback, Class<T> entityClass) {
		super(context);
		this.helperClass = helperClass;
		this.entityClass = entityClass;
		this.queryCallback = queryCallback;
		contentObserver = new ForceLoadContentObserver();
		changeNotifier = EntityChangeNotifier.getInstance();
		// The observer stays registered until onReset unregisters it.
		changeNotifier.registerObserver(this.entityClass, contentObserver);
	}

	public CloseableIterator<T> loadIterator() {
		CloseableIterator<T> iterator = null;
		QueryBuilder<T, ?> oldQuery;
		try {
			synchronized (this) {
				if (helperClass == null) {
					return null;
				}
				if (helper == null) {
					// The helper is obtained once and kept until onReset releases it, so open
					// iterators keep their connection.
					helper = OpenHelperManager.getHelper(getContext(), helperClass);
				}
				Dao<T, ?> dao = helper.getDao(entityClass);
				oldQuery = dao.queryBuilder();
				queryCallback.configure(oldQuery);
				iterator = oldQuery.iterator();
				oldQuery.reset();
			}
		} catch (Exception e) {
			// On failure null is returned, and onStartLoading treats that as nothing loaded.
			e.printStackTrace();
		}
		return iterator;
	}

	/**
	 * Delivers the iterator while started and closes the previously held one.
	 * 
	 * @param iterator
	 */
	public void deliverIterator(CloseableIterator<T> iterator) {
		if (isReset()) {
			// An async query came in while the loader is reset
			if (iterator != null) {
				iterator.closeQuietly();
			}
			return;
		}
		CloseableIterator<T> oldIterator = this.iterator;
		this.iterator = iterator;

		// Only a started loader delivers. A stopped one keeps the iterator for onStartLoading.
		if (isStarted()) {
			super.deliverResult(iterator);
		}

		// The old iterator is closed after the new one is delivered, so the adapter never holds a
		// closed one. The same instance delivered again is left open.
		if (oldIterator != null && oldIterator != iterator) {
			oldIterator.closeQuietly();
		}
	}

	public void closeIterator(CloseableIterator<T> iterator) {
		if (iterator != null) {
			iterator.closeQuietly();
		}
	}

	@Override
	public void deliverResult(Object data) {
		deliverIterator((CloseableIterator<T>) data);
	}

	@Override
	public Object loadInBackground() {
		return loadIterator();
	}

	@Override
	public void onCanceled(Object data) {
		// A cancelled load never reaches the adapter, so its iterator is closed here.
		closeIterator((CloseableIterator<T>) data);
	}

	@Override
	protected void onReset() {
		super.onReset();
		// Unregistering first stops change notifications from forcing loads during teardown.
		changeNotifier.unregisterObserver(entityClass, contentObserver);
		changeNotifier = null;

		// Ensure the loader is stopped
		onStopLoading();

		synchronized (this) {
			if (helper != null) {
				OpenHelperManager.releaseHelper();
				helper = null;
			}
			queryCallback = null;
			helperClass = null;
		}

		if (iterator != null) {
			iterator.closeQuietly();
		}
		this.iterator = null;

		entityClass = null;
	}

	@Override
	protected void onStartLoading() {
		// A held iterator is delivered again at once. A reload follows only if a change was
		// recorded meanwhile or nothing is held.
		if (iterator != null) {
			deliverIterator(iterator);
		}
		if (takeContentChanged() || iterator == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		// Attempt to cancel the current load task if possible.
		cancelLoad();
	}
}
