/*
 * Process-wide registry that maps an entity class to a ContentObservable. notifyChange wakes only
 * the observers registered under that exact class. All map access and dispatch happen while
 * holding the map's lock.
 */
package com.hg.android.ormlite.extra;

import android.database.ContentObservable;
import android.database.ContentObserver;

import java.util.HashMap;
import java.util.Map;

public class EntityChangeNotifier {

	/** Singleton instance. */
	private static EntityChangeNotifier instance;
	/** The observables. */
	private final Map<Class<?>, ContentObservable> observables = new HashMap<Class<?>, ContentObservable>();

	/**
	 * Created lazily under the class lock, so concurrent first calls share one instance.
	 */
	public static synchronized EntityChangeNotifier getInstance() {
		if (instance == null) {
			instance = new EntityChangeNotifier();
		}
		return instance;
	}

	public void notifyChange(Class<?> clazz) {
		synchronized (observables) {
			ContentObservable observable = observables.get(clazz);
			// Classes with no registered observer are ignored; dispatchChange(false) reports the
			// change as not self-made.
			if (observable != null) {
				observable.dispatchChange(false);
			}
		}
	}

	/**
	 * Registers an observer for specific class.
	 * 
	 * @param observer the observer
	 */
	public void registerObserver(Class<?> clazz, ContentObserver observer) {
		synchronized (observables) {
			ContentObservable observable = observables.get(clazz);
			// An observable is created on first registration and stays in the map after its
			// observers unregister.
			if (observable == null) {
				observable = new ContentObservable();
				observables.put(clazz, observable);
			}
			observable.registerObserver(observer);
		}
	}

	/**
	 * Unregisters an observer from specific class.
	 * 
	 * @param observer the observer
	 */
	public void unregisterObserver(Class<?> clazz, ContentObserver observer) {
		synchronized (observables) {
			ContentObservable observable = observables.get(clazz);
			if (observable != null) {
				observable.unregisterObserver(observer);
			}
		}
	}
}
