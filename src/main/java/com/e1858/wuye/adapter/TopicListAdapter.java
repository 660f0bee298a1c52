/*
 * Shows a header row at position 0 summarising the current user, followed by one row per topic.
 * Position-to-topic lookups subtract one to skip the header. getItemViewType and getViewTypeCount
 * keep header rows and topic rows in separate recycling pools, so each recycled view carries the
 * holder type its branch casts to. The header reads the user and house from UserSession at bind
 * time, while the house and topic totals are fixed at construction.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.StringUtils;
import com.e1858.utils.UserSession;
import com.teldalia.kt.ui.CircularImage;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.e1858.wuye.protocol.http.UserHouse;
import com.e1858.wuye.protocol.http.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TopicListAdapter extends BaseAdapter {

	/**
	 * Two view types, header (0) and topic row (1), matching the values getItemViewType returns.
	 */
	private final int viewTypeCount = 2;
	private final int typeHeader = 0;
	private final int typeItem = 1;
	/**
	 * Written on every getView call and read only within that same call.
	 */
	private int viewType;
	
	private MainApplication application;
	private int houseCount;
	private int topicTotal;	
	
	Context context;
	List<BbsTopic> topics;
	  	
    /**
     * Avatar loading options: a fixed drawable is shown while loading, for an empty URI and on
     * failure. Images are cached in memory and on disk. RGB_565 stores two bytes per pixel instead
     * of four.
     */
    private DisplayImageOptions imageOptions;
		
	public TopicListAdapter(MainApplication application,Context context, List<BbsTopic> topics,int houseCount,int topicTotal){	
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_dynamic_topic)
		.showImageForEmptyUri(R.drawable.ic_dynamic_topic)
		.showImageOnFail(R.drawable.ic_dynamic_topic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		this.application = application;
		this.context = context;
		this.topics = topics;
		this.houseCount = houseCount;
		this.topicTotal = topicTotal;
	}
	
	@Override
	public int getCount() {		
		// The header is always counted: a null or empty list gives 1, and three topics give 4.
		return topics!=null&&topics.size()!=0?topics.size()+1:1;
	}

	@Override
	public Object getItem(int position) {			
		// Position p maps to topics.get(p - 1); a null or empty list yields null.
		return topics!=null&&topics.size()!=0?topics.get(position-1):null;
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}

	@Override
	public int getItemViewType(int position){
		// Only position 0 is the header; every other position is a topic row.
		return position==0 ? typeHeader : typeItem;
	}
	
	@Override
	public int getViewTypeCount(){
		return viewTypeCount;
	}
	
	@Override	
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicHeaderViewHolder viewHolderHeader = null;
		TopicViewHolder viewHolder = null;
			
		viewType = getItemViewType(position);
		if(viewType==typeHeader){
			if(convertView==null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_header, null);	
				viewHolderHeader = new TopicHeaderViewHolder(this);
				viewHolderHeader.avatarView = (CircularImage)convertView.findViewById(R.id.avatar);
				viewHolderHeader.nicknameView = (TextView)convertView.findViewById(R.id.nickname);
				viewHolderHeader.houseCountView = (TextView)convertView.findViewById(R.id.house_count);
				viewHolderHeader.topicCountView = (TextView)convertView.findViewById(R.id.topic_count);				
				convertView.setTag(viewHolderHeader);
			}else {
				viewHolderHeader = (TopicHeaderViewHolder)convertView.getTag();
			}
			// The user and house are read fresh on each bind, so the header reflects the session
			// as it stands when drawn.
			UserInfo info = UserSession.getUserInfo();
			UserHouse house = UserSession.getUserHouse();
			// The avatar is loaded only when a portrait URL is set; otherwise the view keeps
			// whatever it already showed.
			if(info!=null&&!StringUtils.isEmpty(info.getHeadPortrait())){
				ImageLoader.getInstance().displayImage(info.getHeadPortrait(), viewHolderHeader.avatarView, imageOptions);
			}
			// The three checks run in order, and each later one overwrites the text: the default
			// label, then the house address, then the nickname. With a nickname and a house, the
			// nickname wins; with a house and no nickname, the address shows.
			if(info==null||StringUtils.isEmpty(info.getNickname())||house==null){
				viewHolderHeader.nicknameView.setText("昵称/楼号");
			}
			if(house!=null){
				viewHolderHeader.nicknameView.setText(HouseAddressUtil.getHouseAddress(true));
			}
			if(info!=null&&!StringUtils.isEmpty(info.getNickname())){
				viewHolderHeader.nicknameView.setText(info.getNickname());
			}
			viewHolderHeader.houseCountView.setText(houseCount+"");
			viewHolderHeader.topicCountView.setText(topicTotal+"");			
		}else{
			// Topic rows use their own layout and holder; since the view types differ, a recycled
			// convertView here always comes from the topic layout.
			if(convertView==null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_list, null);
				viewHolder = new TopicViewHolder(this);
				viewHolder.timeText = (TextView)convertView.findViewById(R.id.topic_time);
				viewHolder.titleText = (TextView)convertView.findViewById(R.id.title);
				viewHolder.commentCountText = (TextView)convertView.findViewById(R.id.topic_count);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (TopicViewHolder)convertView.getTag();
			}
			if(topics!=null&&topics.size()!=0){
				// Subtracting one removes the header offset, so position 1 shows the first topic.
				viewHolder.titleText.setText(topics.get(position-1).getTitle());
				viewHolder.timeText.setText(DateUtil.formatToMinute(topics.get(position-1).getCreateTime()));
				viewHolder.commentCountText.setText(topics.get(position-1).getCommentCount()+"");
			}
			// The raw position is passed, and TopicClickListener subtracts the header offset
			// itself.
			convertView.setOnClickListener(new TopicClickListener(this,position));
		}
		return convertView;
	}
}
