package com.e1858.mall.product;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.common.app.BaseApplication;
import com.e1858.mall.card.ReviewCard;
import com.e1858.mall.cart.MallCartActivity;
import com.e1858.mall.cart2.CartBadge;
import com.e1858.mall.cart2.CartService;
import com.e1858.mall.protocol.bean.MallProductBean;
import com.e1858.mall.protocol.bean.MallProductReviewBean;
import com.e1858.mall.protocol.bean.MallProductTagBean;
import com.e1858.mall.protocol.packet.MallGetProductRequest;
import com.e1858.mall.protocol.packet.MallGetProductResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One product ("IntentKey_ProductID"): picture, price, tags, its reviews, and the button that puts
 * it into the cart, whose count the action bar shows.
 */
public class MallProductDetailActivity extends BaseActionBarActivity {
	CartBadge cartBadge = new CartBadge();
	MallProductBean product;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_productdetail);
		TextView priceBase = (TextView) findViewById(R.id.textView_priceBase);
		priceBase.getPaint().setFlags(priceBase.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		findViewById(R.id.button_cart).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (product != null) {
					CartService.addToCart(product, MallProductDetailActivity.this);
				}
			}
		});
		MallGetProductRequest request = new MallGetProductRequest();
		request.setProductID(getIntent().getStringExtra("IntentKey_ProductID"));
		ApiClient.send(request, MallGetProductResponse.class, new ProgressCallback<MallGetProductResponse>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(MallGetProductResponse response, String message) {
				if (ResponseChecker.check(response, message)) {
					show(response);
				}
			}
		}, true);
	}

	void show(MallGetProductResponse response) {
		product = response.getProduct();
		setTitle(product.getName());
		ImageLoader.getInstance().displayImage(product.getThumbUrl(), (ImageView) findViewById(R.id.imageView_product),
				BaseApplication.getPlaceholderImageOptions());
		((TextView) findViewById(R.id.textView_introduce)).setText(product.getIntroduce());
		((TextView) findViewById(R.id.textView_price)).setText(String.format("¥%.2f", product.getPrice()));
		((TextView) findViewById(R.id.textView_priceBase)).setText(String.format("¥%.2f", product.getPriceBase()));
		StringBuilder tags = new StringBuilder();
		if (product.getTags() != null) {
			for (MallProductTagBean tag : product.getTags()) {
				tags.append(tag.getName()).append(' ');
			}
		}
		((TextView) findViewById(R.id.textView_tags)).setText(tags.toString().trim());
		ViewGroup reviews = (ViewGroup) findViewById(R.id.listitem_review);
		reviews.removeAllViews();
		for (MallProductReviewBean review : response.getReviews()) {
			ReviewCard card = new ReviewCard(this, null);
			card.bind(review);
			reviews.addView(card.detachView());
		}
	}

	@Override
	public void onDestroy() {
		cartBadge.unregister();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mall_productdetail, menu);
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
