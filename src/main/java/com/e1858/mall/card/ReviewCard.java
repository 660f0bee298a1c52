/*
 * Card showing one product review: initViews caches the child views, and bind fills them from a
 * review bean. An optional appended review is shown below, with a label telling how long after the
 * original it was written. describeAppendTime builds that label by parsing both timestamps with
 * dateFormat.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.e1858.mall.entity.MallProductReviewEntity;
import com.e1858.mall.protocol.bean.MallProductReviewBean;
import com.e1858.wuye.R;
import com.hg.android.widget.ImagesGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReviewCard extends MallCard {

	public ImageView avatarView;
	public TextView nicknameView;
	public TextView createTimeView;
	public RatingBar ratingBar;
	public TextView contentView;
	public ImagesGridView picturesView;

	public View appendContainer;
	public TextView appendContentView;
	public ImagesGridView appendPicturesView;

	/**
	 * Pattern both review timestamps are parsed with; text in another shape makes
	 * describeAppendTime return an empty string.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Shared by all cards: the head portrait icon shows while loading, for an empty URI and on
	 * failure, and RGB_565 uses two bytes per pixel.
	 */
	static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.head_portrait_icon)
			.showImageForEmptyUri(R.drawable.head_portrait_icon)
			.showImageOnFail(R.drawable.head_portrait_icon).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	private MallProductReviewBean review;

	public ReviewCard(Context context, View view) {
		super(context, view, R.layout.mall_card_productreview);
	}

	@Override
	protected void initViews() {
		avatarView = (ImageView) findView(R.id.imageView_head);
		nicknameView = (TextView) findView(R.id.textView_nickname);
		createTimeView = (TextView) findView(R.id.textView_createTime);
		ratingBar = (RatingBar) findView(R.id.ratingBar);
		contentView = (TextView) findView(R.id.textView_content);
		picturesView = (ImagesGridView) findView(R.id.imagesGridView);
		appendContainer = findView(R.id.appendContainer);
		appendContentView = (TextView) findView(R.id.textView_appendContent);
		appendPicturesView = (ImagesGridView) findView(R.id.imagesGridView_append);
	}

	public void bindEntity(MallProductReviewEntity entity) {
		this.bind(entity.getBean());
	}

	public void bind(MallProductReviewBean review) {
		this.review = review;
		// A negative creator ID marks an anonymous review: a fixed anonymous name is shown, and an
		// empty URI makes the loader show the default head icon.
		if (review.getCreatorID() < 0) {
			nicknameView.setText("匿名");
			ImageLoader.getInstance().displayImage("", avatarView, displayOptions);
		} else {
			ImageLoader.getInstance().displayImage(
					review.getCreatorHeadPortrait(), avatarView,
					displayOptions);
			nicknameView.setText(review.getCreatorName());
		}
		createTimeView.setText(review.getCreateTime());
		picturesView.setImageUrls(review.getPictureUrls());
		contentView.setText(review.getContent());
		ratingBar.setRating(review.getRating());

		// Without an appended review the whole append block is hidden, so a reused card does not
		// keep the previous review's append.
		if (review.getAppendReview() != null) {
			appendContainer.setVisibility(View.VISIBLE);
			appendContentView.setText("[" + describeAppendTime(this.review)
					+ "追加]: " + review.getAppendReview().getContent());
			appendPicturesView.setImageUrls(review.getAppendReview()
					.getPictureUrls());
		} else {
			appendContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The create time comes from the bound review and the append time from the argument; bind
	 * passes the same review for both.
	 */
	String describeAppendTime(MallProductReviewBean appendBean) {
		String string = "";
		try {
			Date create = dateFormat.parse(review.getCreateTime());
			Date append = dateFormat.parse(appendBean.getAppendReview()
					.getCreateTime());
			// Example: created 10:00:00 and appended 12:30:00 gives 9,000,000 ms, under a day but
			// at least an hour, so 9,000,000 / 3,600,000 truncates to 2 hours.
			long t = append.getTime() - create.getTime();
			if (t < DateUtils.MINUTE_IN_MILLIS) {
				string = t / DateUtils.SECOND_IN_MILLIS + "秒后";
			} else if (t < DateUtils.HOUR_IN_MILLIS) {
				string = t / DateUtils.MINUTE_IN_MILLIS + "分钟后";
			} else if (t < DateUtils.DAY_IN_MILLIS) {
				string = t / DateUtils.HOUR_IN_MILLIS + "小时后";
			} else {
				string = t / DateUtils.DAY_IN_MILLIS + "天后";
			}
		} catch (Exception e) {
			// A parse failure is logged and yields an empty label.
			e.printStackTrace();
		}
		return string;
	}
}
