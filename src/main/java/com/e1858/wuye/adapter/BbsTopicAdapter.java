/*
 * Binds forum topics to list rows showing avatar, nickname, title, content, time, view and comment
 * counts, and an optional image grid. Avatars load asynchronously through the ImageLoader passed
 * in, using round-border options built in the constructor. Each row, new or recycled, gets a fresh
 * TopicClickListener2 bound to its position, which opens the topic detail screen.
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
import com.e1858.utils.StringUtils;
import com.teldalia.kt.ui.CircularImage;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.hg.android.widget.ImagesGridViewSpecialOne;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BbsTopicAdapter extends BaseAdapter {
	Context context;
	List<BbsTopic> topics;
	private long forumId;
	private MainApplication app;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private DisplayImageOptions avatarOptions;

	public BbsTopicAdapter(MainApplication app, Context context,
			List<BbsTopic> topics, long forumId, ImageLoader imageLoader,
			DisplayImageOptions imageOptions) {
		this.context = context;
		this.topics = topics;
		this.forumId = forumId;
		this.app = app;
		this.imageLoader = imageLoader;
		this.imageOptions = imageOptions;
		// Avatar options show the same round-border drawable while loading, for an empty URI and
		// on failure, and cache in memory and on disk; RGB_565 uses two bytes per pixel instead of
		// four.
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_avatar_round_border)
				.showImageForEmptyUri(R.drawable.ic_avatar_round_border)
				.showImageOnFail(R.drawable.ic_avatar_round_border)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BbsTopicViewHolder holder = null;
		if (convertView == null) {
			holder = new BbsTopicViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.bbs_topic_item, null);
			holder.avatar = (CircularImage) convertView
					.findViewById(R.id.circular_image2);
			holder.title = (TextView) convertView
					.findViewById(R.id.title);
			holder.content = (TextView) convertView
					.findViewById(R.id.content);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.time);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.bbs_topic_item_nickname);
			holder.images = (ImagesGridViewSpecialOne) convertView
					.findViewById(R.id.bbs_topic_item_images);
			holder.viewCount = (TextView) convertView
					.findViewById(R.id.viewCount);
			holder.commentCount = (TextView) convertView
					.findViewById(R.id.commentCount);
			holder.imageContainer = (LinearLayout) convertView
					.findViewById(R.id.image_container);
			convertView.setTag(holder);
		}

		// Read from the tag on both paths, so a freshly inflated row and a recycled row bind
		// identically.
		holder = (BbsTopicViewHolder) convertView.getTag();

		// Runs on every bind, so a recycled row's old avatar is replaced by the placeholder until
		// the new one arrives.
		imageLoader.displayImage(topics.get(position).getHeadPortrait(),
				holder.avatar, avatarOptions);
		// When StringUtils.isEmpty reports the creator nickname empty, a fixed label is shown
		// instead, so a recycled row never keeps the previous poster's name.
		if (StringUtils.isEmpty(topics.get(position).getCreatorNickname())) {
			holder.nickname.setText("匿名");
		} else {
			holder.nickname.setText(topics.get(position).getCreatorNickname());
		}
		holder.title.setText(topics.get(position).getTitle());
		holder.content.setText(topics.get(position).getContent());
		holder.createTime.setText(DateUtil.formatToMinute(topics.get(position)
				.getCreateTime()));
		// Counts are joined to an empty string because setText(int) would treat a bare number as a
		// string resource ID.
		holder.viewCount.setText("" + topics.get(position).getViewCount());
		holder.commentCount
				.setText("" + topics.get(position).getCommentCount());

		// Both branches set visibility, so a recycled row that showed images is hidden again when
		// the new topic has a null or empty image list.
		if (topics.get(position).getImages() != null
				&& topics.get(position).getImages().size() > 0) {
			holder.imageContainer.setVisibility(View.VISIBLE);
			holder.images.setImageUrls(topics.get(position).getImages());
		} else {
			holder.imageContainer.setVisibility(View.GONE);
		}

		// Set on every bind because the captured position changes when the row is recycled.
		convertView.setOnClickListener(new TopicClickListener2(this, position));
		return convertView;
	}

	

}
