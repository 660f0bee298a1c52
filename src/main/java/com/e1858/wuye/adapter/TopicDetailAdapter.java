/*
 * Feeds a list with two row kinds: position 0 is built from the single BbsTopic and each later
 * position N from comment N-1. getItemViewType and getViewTypeCount let the list recycle header
 * and comment views separately, so a convertView handed to getView matches the layout its branch
 * casts it to. Both branches load avatars through the ImageLoader singleton, with square-border
 * placeholders for the topic author and round ones for commenters.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.teldalia.kt.ui.CircularImage;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.BbsComments;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.hg.android.widget.ImagesGridViewSpecialOne;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the topic as a header row followed by its comments.
 */
public class TopicDetailAdapter extends BaseAdapter {

	private Context context;
	private List<BbsComments> comments;
	private BbsTopic topic;
	private MainApplication app;
	private DisplayImageOptions headerOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_avatar_square_border)
			.showImageForEmptyUri(R.drawable.ic_avatar_square_border)
			.showImageOnFail(R.drawable.ic_avatar_square_border).cacheInMemory(true)
			.cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	
	private DisplayImageOptions commentOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.drawable.ic_avatar_round_border)
	.showImageForEmptyUri(R.drawable.ic_avatar_round_border)
	.showImageOnFail(R.drawable.ic_avatar_round_border).cacheInMemory(true)
	.cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	
	/**
	 * Two types give the list two separate recycle pools; each value from getItemViewType must lie
	 * in the range 0 to this count minus one.
	 */
	private final int viewTypeCount = 2;
	private final int viewTypeHeader = 0;
	private final int viewTypeComment = 1;
	
	/**
	 * Written at the start of each getView and read only within that same call.
	 */
	private int currentViewType;
	

	public TopicDetailAdapter(Context context, MainApplication app, BbsTopic topic,
			List<BbsComments> comments) {
		this.context = context;
		this.app = app;
		this.topic = topic;
		this.comments = comments;
	}

	/**
	 * With no comments the count stays 1, so the header shows alone; three comments give four
	 * rows.
	 */
	@Override
	public int getCount() {
		/*
		 * +1 for headerView
		 */
		return comments == null || comments.size() == 0 ? 1
				: comments.size() + 1;
	}

	/**
	 * Returns null for the header and whenever the list is empty; position 2 maps to
	 * comments.get(1).
	 */
	@Override
	public Object getItem(int position) {
		/*
		 * headerView's position is 0, so we should skip it
		 */
		return comments == null || comments.size() == 0 ? null : position > 0 ? comments
				.get(position - 1) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}
	
	@Override
	public int getItemViewType(int position) {
		return position == 0 ? viewTypeHeader : viewTypeComment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Decided first so the branch knows which holder class the recycled view's tag holds
		// before casting it.
		currentViewType = getItemViewType(position);

		if (currentViewType == viewTypeHeader) {
			TopicHeaderViewHolder2 headerHolder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.bbs_topic_info_header, null);
				headerHolder = new TopicHeaderViewHolder2(this);
				headerHolder.avatar = (CircularImage) convertView.findViewById(R.id.circular_image);
				headerHolder.nickname = (TextView) convertView.findViewById(R.id.bbs_topic_item_nickname);
				headerHolder.createTime = (TextView) convertView.findViewById(R.id.time);
				headerHolder.imageContainer = (LinearLayout) convertView.findViewById(R.id.image_container);
				headerHolder.content = (TextView) convertView.findViewById(R.id.bbs_topic_item_content);
				headerHolder.images = (ImagesGridViewSpecialOne) convertView.findViewById(R.id.bbs_topic_item_images);

				convertView.setTag(headerHolder);
			}
			headerHolder = (TopicHeaderViewHolder2) convertView.getTag();
			// Uses the singleton rather than an injected loader, so ImageLoader must already be
			// initialised with a configuration.
			ImageLoader.getInstance().displayImage(topic.getHeadPortrait(), headerHolder.avatar, headerOptions);
			headerHolder.nickname.setText(topic.getCreatorNickname());
			headerHolder.createTime.setText(DateUtil.formatToMinute(topic
					.getCreateTime()));
			headerHolder.content.setText(topic.getContent());
			// URLs reach the grid only when the topic's image list is non-null and holds at least
			// one entry.
			if (topic.getImages() != null && topic.getImages().size() > 0) {
				headerHolder.imageContainer.setVisibility(View.VISIBLE);
				headerHolder.images
						.setImageUrls(topic.getImages());
			}
			
		} else {
			TopicCommentViewHolder commentHolder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.bbs_topic_comment_item, null);
				commentHolder = new TopicCommentViewHolder(this);
				commentHolder.avatar = (CircularImage) convertView.findViewById(R.id.circular_image2);
				commentHolder.createTime = (TextView) convertView.findViewById(R.id.time);
				commentHolder.content = (TextView)convertView.findViewById(R.id.content);
				commentHolder.nickname = (TextView)convertView.findViewById(R.id.bbs_topic_item_nickname);
				
				convertView.setTag(commentHolder);
			}
			commentHolder = (TopicCommentViewHolder)convertView.getTag();
			// The guard stops indexing into an empty list; otherwise row 1 shows comments.get(0),
			// row 2 comments.get(1), and so on.
			if (comments != null && comments.size() != 0) {
				ImageLoader.getInstance().displayImage(comments.get(position - 1).getHeadPortrait(), commentHolder.avatar, commentOptions);
				commentHolder.nickname.setText(comments.get(position - 1).getCreatorNickname());
				commentHolder.createTime.setText(DateUtil.formatToMinute(comments.get(position - 1).getCreateTime()));
				commentHolder.content.setText(comments.get(position - 1).getContent());
			}
		}
		return convertView;
	}

}
