/*
 * Forwards query configuration to the adapter's abstract configureQuery, which lets the loader
 * call the adapter through the QueryConfigurer interface.
 */
package com.hg.android.ormlite.extra;

import com.j256.ormlite.stmt.QueryBuilder;

class QueryDelegate implements QueryConfigurer {
	final OrmLiteIteratorAdapterExt adapter;

	QueryDelegate(OrmLiteIteratorAdapterExt adapter) {
		this.adapter = adapter;
	}

	@Override
	public void configure(QueryBuilder query) {
		adapter.configureQuery(query);
	}
}
