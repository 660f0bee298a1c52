/*
 * Callback that receives a fresh query builder to add conditions before iteration.
 */
package com.hg.android.ormlite.extra;

import com.j256.ormlite.stmt.QueryBuilder;

public interface QueryConfigurer<Type> {
	 public void configure(QueryBuilder<Type, ?> query);
}
