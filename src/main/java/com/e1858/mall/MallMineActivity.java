/*
 * Builds the list in two parts: four fixed header rows that each open a screen, and below them the
 * products. The products are read through an OrmLite loader from the local database, sorted by
 * sortIndex. At the same time the product list is requested from the server and, on success,
 * written into the entity cache. The cart badge is attached when the menu is created; it and the
 * loader are released in onDestroy.
 */
package com.e1858.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.address.MallAddressActivity;
import com.e1858.mall.card.ProductCard;
import com.e1858.mall.cart.MallCartActivity;
import com.e1858.mall.cart2.CartBadge;
import com.e1858.mall.entity.MallProductEntity;
import com.e1858.mall.order.MallOrderActivity;
import com.e1858.mall.protocol.packet.MallGetProductsRequest;
import com.e1858.mall.protocol.packet.MallGetProductsResponse;
import com.e1858.mall.recommend.MallMyRecommendActivity;
import com.e1858.mall.recommend.MallPersonRecommActivity;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.R;
import com.hg.android.entitycache.EntityCacheManager;
import com.hg.android.ormlite.extra.OrmLiteIteratorAdapterExt;
import com.j256.ormlite.stmt.QueryBuilder;

/**
 * The shop, opened from the Mine tab: rows to my orders, my addresses, my and everyone's
 * recommendations, then the shop's products; the cart sits in the action bar with its count.
 */
public class MallMineActivity extends BaseActionBarActivity {
	/**
	 * TARGETS, TITLES and ICONS are parallel: index i of each makes one row. The loop runs over
	 * TARGETS.length, so the other two arrays must be at least as long.
	 */
	static final Class<?>[] TARGETS = { MallOrderActivity.class, MallAddressActivity.class,
			MallMyRecommendActivity.class, MallPersonRecommActivity.class };
	static final String[] TITLES = { "我的订单", "我的地址", "我的推荐", "大家的推荐" };
	static final int[] ICONS = { R.drawable.mall_ic_myorder, R.drawable.mall_ic_myaddress,
			R.drawable.mall_ic_myrecomm, R.drawable.mall_ic_myrecomm };
	CartBadge cartBadge = new CartBadge();
	OrmLiteIteratorAdapterExt<MallProductEntity> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_listview);
		ListView list = (ListView) findViewById(R.id.listView);
		for (int i = 0; i < TARGETS.length; i++) {
			View row = View.inflate(this, R.layout.mall_listitem_mine, null);
			((ImageView) row.findViewById(R.id.imageView_icon)).setImageResource(ICONS[i]);
			((TextView) row.findViewById(R.id.textView_title)).setText(TITLES[i]);
			// Copied into a final local so each row's listener keeps its own class rather than
			// reading the loop index.
			final Class<?> target = TARGETS[i];
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MallMineActivity.this, target));
				}
			});
			// Header views sit above the adapter's rows, so the products start after these four
			// rows.
			list.addHeaderView(row);
		}
		adapter = new OrmLiteIteratorAdapterExt<MallProductEntity>(this) {
			@Override
			public View newView(Context context, MallProductEntity item, ViewGroup parent) {
				// bindView casts the view's tag to ProductCard, so the detached view must carry
				// its card as its tag.
				return new ProductCard(context, null).detachView();
			}

			@Override
			public void bindView(View view, Context context, MallProductEntity item, int position) {
				((ProductCard) view.getTag()).bindProduct(item);
			}

			@Override
			public void configureQuery(QueryBuilder<MallProductEntity, ?> query) {
				// true means ascending, so a lower sortIndex comes first.
				query.orderBy("sortIndex", true);
			}
		};
		list.setAdapter(adapter);
		adapter.startLoading(getSupportLoaderManager(), SqliteOpenHelper.class, MallProductEntity.class);
		ApiClient.send(new MallGetProductsRequest(), MallGetProductsResponse.class,
				new ProgressCallback<MallGetProductsResponse>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onResult(MallGetProductsResponse response, String message) {
						if (ResponseChecker.check(response, message)) {
							// Only a response that passes the check is cached; a failed one leaves
							// the cache as it was.
							EntityCacheManager.getInstance().putEntities(MallProductEntity.class,
									response.getProducts(), 0);
						}
					}
				}, true);
	}

	@Override
	public void onDestroy() {
		// Both are undone before super.onDestroy: the badge attached in onCreateOptionsMenu and
		// the loader started in onCreate.
		cartBadge.unregister();
		adapter.releaseLoader();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mall_product, menu);
		cartBadge.attach(menu.findItem(R.id.mall_action_cart), this);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mall_action_cart) {
			startActivity(new Intent(this, MallCartActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
