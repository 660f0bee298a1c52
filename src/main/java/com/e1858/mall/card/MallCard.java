/*
 * Base for view-backed cards: a null view makes the card inflate and own layoutId, otherwise the
 * given view is wrapped. Either way the view is tagged with its card and initViews fills the child
 * fields.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class MallCard {

	protected View rootView;
	protected Context context;

	protected WeakReference<View> viewRef;

	public MallCard(Context context, View view, int layoutId) {
		this.context = context;
		if (view == null) {
			bindView(View.inflate(context, layoutId, null), true);
		} else {
			bindView(view, false);
		}
	}

	protected MallCard bindView(View view, boolean isRoot) {
		rootView = isRoot ? view : null;
		view.setTag(this);
		viewRef = new WeakReference<View>(view);
		// Runs inside the superclass constructor, before subclass field initializers, so fields
		// set in initViews must not have initializers.
		initViews();
		return this;
	}

	protected abstract void initViews();

	public View findView(int id) {
		return getView().findViewById(id);
	}

	public View detachView() {
		View view = rootView;
		rootView = null;
		return view;
	}

	public View getView() {
		return viewRef.get();
	}

	public Context getContext() {
		return context;
	}
}
