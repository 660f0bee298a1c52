/*
 * Checks that OrmLiteIteratorAdapterExt shows the entities EntityCacheManager stores, ordered by
 * sortIndex. A page put at the current end is appended, a page put at 0 replaces the list, and
 * releaseLoader empties the adapter. NoteEntity caches plain strings, and NoteAdapter shows each
 * one as a TextView.
 */
package com.hg.android.ormlite.extra;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.Server;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.hg.android.entitycache.EntityCacheManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrmLiteIteratorAdapterTest {

	@DatabaseTable(tableName = "test_note")
	public static class NoteEntity extends CacheEntityWithSpecifiedId<String> {
		@Override
		protected Class<String> getBeanClass() {
			return String.class;
		}

		@Override
		protected String generateID(String bean) {
			return bean;
		}
	}

	static class NoteAdapter extends OrmLiteIteratorAdapterExt<NoteEntity> {
		NoteAdapter(Context context) {
			super(context);
		}

		@Override
		public View newView(Context context, NoteEntity entity, ViewGroup parent) {
			return new TextView(context);
		}

		@Override
		public void bindView(View view, Context context, NoteEntity entity, int position) {
			((TextView) view).setText(entity.getBean());
		}

		@Override
		public void configureQuery(QueryBuilder<NoteEntity, ?> query) {
			// Ascending sortIndex keeps the order the strings were put in, so the adapter starts
			// with c rather than in alphabetical order.
			query.orderBy("sortIndex", true);
		}
	}

	@Test
	public void cachedPagesAppendInOrderAndAFirstPageReplacesThem() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final NoteAdapter adapter = new NoteAdapter(activity);
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		// Loading starts before any entity is put, so every put reaches the adapter through the
		// loader, and each check waits for it.
		adapter.startLoading(activity.getSupportLoaderManager(), SqliteOpenHelper.class, NoteEntity.class);

		EntityCacheManager cache = EntityCacheManager.getInstance();
		// The last argument is where the page begins: 0 for the first page, then
		// adapter.getCount(), here 3, so e and d land at positions 3 and 4.
		cache.putEntities(NoteEntity.class, Arrays.asList("c", "a", "b"), 0);
		Server.waitUntil(() -> adapter.getCount() == 3);
		// the next page starts where the list ends, as the refresh listeners ask for it
		cache.putEntities(NoteEntity.class, Arrays.asList("e", "d"), adapter.getCount());
		Server.waitUntil(() -> adapter.getCount() == 5);
		assertEquals("c", adapter.getItem(0).getBean());
		assertEquals("e", adapter.getItem(3).getBean());
		assertEquals("d", ((TextView) adapter.getView(4, null, list)).getText().toString());

		// Putting x at 0 leaves only x. releaseLoader then drops the data, and the count is 0 at
		// once, without waiting.
		cache.putEntities(NoteEntity.class, Arrays.asList("x"), 0);
		Server.waitUntil(() -> adapter.getCount() == 1);
		assertEquals("x", adapter.getItem(0).getBean());
		adapter.releaseLoader();
		assertEquals(0, adapter.getCount());
	}
}
