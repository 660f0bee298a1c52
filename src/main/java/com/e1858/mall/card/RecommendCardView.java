/*
 * Card for one product recommendation. bindRecommend fills in images, texts and counts and wires
 * the heart and comment areas. addHeart sends a like whose reply AddHeartCallback applies back to
 * this card. heartedProductIds is the shared state: it picks the heart icon, blocks repeat likes
 * in RecommendLikeClickListener and is passed to the detail screen by both detail listeners.
 */
package com.e1858.mall.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.kt.ui.CircularImage;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.mall.protocol.packet.MallAddHeartRequest;
import com.e1858.mall.protocol.packet.MallAddHeartResp;
import com.e1858.utils.ApiClient;
import com.e1858.utils.StringUtils;
import com.e1858.wuye.resources.DrawableIds;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.hg.android.util.CollectionUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendCardView extends MallCard {
	
	private ImageView recommendIcon; // 推荐商品的图标

	private CircularImage headIcon; // 推荐人的头像

	private TextView descView; // 商品的描述

	private TextView nameView; // 推荐人的姓名

	private TextView timeView; // 推荐的时间

	/**
	 * AddHeartCallback updates this view directly after a successful like.
	 */
	TextView heartCountView; // 多少个赞

	private TextView commentCountView; // 多少个评论
	
	private LinearLayout commentLayout; 
	
	/**
	 * Its background, not its image, shows whether the recommendation is liked.
	 */
	ImageView heartIcon;
	
	/**
	 * Set by bindRecommend, and read by the card-wide tap listener and by AddHeartCallback.
	 */
	MallRecommend recommend;

	/**
	 * 已点赞的推荐的ID列表
	 */
	public List<String> heartedProductIds = new ArrayList<String>();
	
	/**
	 * Avatars fall back to the default portrait while loading, for a missing URI and on failure.
	 * RGB_565 uses two bytes per pixel instead of four for ARGB_8888.
	 */
	protected DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(DrawableIds.head_portrait_icon)
			.showImageForEmptyUri(DrawableIds.head_portrait_icon)
			.showImageOnFail(DrawableIds.head_portrait_icon)
			.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	
	/**
	 * Uses the same caching rules for the product picture, with the recommendation background as
	 * its fallback.
	 */
	protected DisplayImageOptions recommendOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(DrawableIds.mall_add_recomm_bg)
			.showImageForEmptyUri(DrawableIds.mall_add_recomm_bg)
			.showImageOnFail(DrawableIds.mall_add_recomm_bg)
			.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	public RecommendCardView(Context context, View parent) {
		super(context, parent, Layout.person_recomm_item);
	}
	
	@Override
	protected void initViews() {
		recommendIcon = (ImageView) findView(ViewIds.mall_person_rec_iv_icon);
		headIcon = (CircularImage) findView(ViewIds.head_portrait);
		descView = (TextView) findView(ViewIds.mall_person_rec_tv_dec);
		nameView = (TextView) findView(ViewIds.mall_tv_recomm_name);
		timeView = (TextView) findView(ViewIds.mall_tv_recomm_time);
		heartCountView = (TextView) findView(ViewIds.mall_tv_recomm_heart);
		commentCountView = (TextView) findView(ViewIds.mall_tv_recomm_comm);
		heartIcon = (ImageView) findView(ViewIds.mall_iv_recomm_heart);
		commentLayout = (LinearLayout) findView(ViewIds.mall_ll_recomm_comm);
		
		// Set once here rather than on each bind, so the listener reads owner.recommend when
		// tapped.
		getView().setOnClickListener(new RecommendInfoClickListener(this));
	}
	
	public void bindRecommend(MallRecommend rec, List<String> hearted,
			Activity activity) {
		this.recommend = rec;
		// Ids are appended to the existing list rather than replacing it, so a card bound again
		// keeps earlier ids and may hold duplicates.
		heartedProductIds.addAll(hearted);
		
		ImageLoader.getInstance().displayImage(rec.getProductIcon(), recommendIcon, recommendOptions);
		ImageLoader.getInstance().displayImage(rec.getRecommendUserIcon(), headIcon, headOptions);
		descView.setText(rec.getRecDescription() == null?"无描述":rec.getRecDescription());
		// A name that StringUtils.isMobile accepts is shown through maskMobile, and a null name
		// becomes a blank.
		nameView.setText(rec.getRecommendUserName() == null?" ":
			(StringUtils.isMobile(rec.getRecommendUserName())?StringUtils.maskMobile(rec.getRecommendUserName()):rec.getRecommendUserName()));
		timeView.setText(rec.getRecommendTime() == null?" ":rec.getRecommendTime());
		heartCountView.setText("" + rec.getHeartCount());
		commentCountView.setText("" + rec.getCommentCount());

		// With an empty list the icon background is left untouched, keeping whatever the layout or
		// a previous bind set.
		if (!CollectionUtils.isEmpty(heartedProductIds)) {
			if (heartedProductIds.contains(rec.getRecommendID())) {
				heartIcon.setBackgroundResource(DrawableIds.mall_recommend_info_heart_select);
			} else {
				heartIcon.setBackgroundResource(DrawableIds.mall_recommend_info_heart);
			}

		}
		// New listeners are made on each bind and capture this rec and activity, unlike the
		// card-wide listener set in initViews.
		heartIcon.setOnClickListener(new RecommendLikeClickListener(this, activity, rec));

		commentLayout.setOnClickListener(new RecommendCommentClickListener(this, activity, rec));
  }
	
	protected void addHeart(String recommendID) {
		AddHeartCallback callback = new AddHeartCallback(this, recommendID);

		MallAddHeartRequest request = new MallAddHeartRequest();
		request.setRecommendID(recommendID);
		request.setHeartFlag(0);

		ApiClient.send(request, MallAddHeartResp.class, callback, true);
	}


}
