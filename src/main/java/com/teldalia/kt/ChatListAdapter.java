/*
 * Feeds the chat list from the activity's chatMessages, reading that list on every call rather
 * than keeping its own, so callers change the list and then call notifyDataSetChanged. Each row
 * shows one voice message on one side. The right side, used when getSourceSendBoolean is true,
 * shows send-progress, send-fail and unread marks. The left side shows the contact picture, a
 * background chosen by voice type, and a read mark. Bubble width grows with recording length up to
 * a cap, and a selection mark is drawn in multi-select mode.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.ui.GifMovieView;
import com.e1858.wuye.R;

/**
 * 聊天列表适配器
 */
class ChatListAdapter extends BaseAdapter {

	final ActivityChat activity;

	ChatListAdapter(ActivityChat activity) {
		this.activity = activity;
	}

	public ChatBean getChatBean(int position){
		return activity.chatMessages.get(position);
	}
	
	@Override
	public int getCount() {
		return activity.chatMessages.size();
	}

	@Override
	public Object getItem(int position) {
		return getChatBean(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they shift whenever a message is removed.
		return position;
	}

	@SuppressLint("ResourceAsColor") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItemHolder holder = null;
		
		// A new row is inflated and its views are looked up once; a recycled row brings its holder
		// back through the tag.
		if(convertView == null){
			holder = new ChatItemHolder(this);
			
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_chat_list, null);
			
			holder.llRight = (LinearLayout) convertView.findViewById(R.id.rl_item_chat_right);
			holder.llLeft = (LinearLayout) convertView.findViewById(R.id.rl_item_chat_left);
			
			holder.rightIconView = (ImageView) convertView.findViewById(R.id.iv_item_chat_photo_right);
			holder.timeTextViewRight = (TextView) convertView.findViewById(R.id.tv_item_chat_time_right);
			holder.fanmRight = (FrameLayout)convertView.findViewById(R.id.fl_item_chat_bg_right);
			holder.gifRight = (GifMovieView) convertView.findViewById(R.id.gif_item_chat_right);
			holder.buttonRight = (ImageView) convertView.findViewById(R.id.iv_item_chat_right_);
			holder.progrssRigh = (ProgressBar) convertView.findViewById(R.id.pro_item_chat_msg_state_right);
			holder.fromMsgStateRight = (ImageView) convertView.findViewById(R.id.iv_item_chat_msg_state_right);
			holder.tvDelVoiceRight = (TextView)convertView.findViewById(R.id.tv_item_chat_voice_del_right);
			
			holder.timeTextView = (TextView) convertView.findViewById(R.id.tv_item_chat_time);
			
			holder.leftIconView = (ImageView) convertView.findViewById(R.id.iv_item_chat_photo_left);
			holder.timeTextViewLeft = (TextView) convertView.findViewById(R.id.tv_item_chat_time_left);
			holder.fanmLeft = (FrameLayout) convertView.findViewById(R.id.fl_item_chat_bg_left);
			holder.gifLeft = (GifMovieView) convertView.findViewById(R.id.gif_item_chat_left);
			holder.buttonLeft = (ImageView) convertView.findViewById(R.id.iv_item_chat_left_);
			holder.fromMsgStateLeft = (ImageView) convertView.findViewById(R.id.iv_item_chat_msg_state_left);
			holder.tvDelVoiceLeft = (TextView)convertView.findViewById(R.id.tv_item_chat_voice_del_left);
			
			holder.deleteSelectView = (ImageView)convertView.findViewById(R.id.iv_item_chat_del);
			
			convertView.setTag(holder);
		}else{
			holder = (ChatItemHolder) convertView.getTag();
		}
		
		
		holder.timeTextView.setText(activity.chatMessages.get(position).getTimeString());
		
		// Each branch sets the visibility of both sides and of every mark, because a recycled row
		// may still show what an earlier message set.
		if(activity.chatMessages.get(position).getSourceSendBoolean()){
			ChatBean chatBean = activity.chatMessages.get(position);
			
			holder.llLeft.setVisibility(View.GONE);
			holder.llRight.setVisibility(View.VISIBLE);
			
			holder.timeTextViewRight.setText(chatBean.getRecordeTimeString());
			holder.rightIconView.setImageBitmap(chatBean.getUserBitmap());
			
			// Bubble width is a fifth of the chat width plus one 42nd of it per second, capped at
			// 15 seconds. With chatWidth 420, 8 seconds gives 84 + 8 * 10 = 164 pixels, and 20
			// seconds gives 84 + 150 = 234.
			int width = activity.chatWidth / 5;
			int unitWidth = activity.chatWidth / 42;
			int mWidth = 0;
			
			
			int seconds = chatBean.getRecordeTimeIntsss();

			if(seconds <= 15){
				mWidth = unitWidth * (seconds-0) + width;
			}else{
				mWidth = unitWidth * (15) + width;
			}
			// Height is a 14th of the screen height, for example 100 on a 1400-pixel screen.
			int height = activity.screenHeight / 14;
			
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mWidth, height);
			holder.fanmRight.setLayoutParams(lp);
			
			boolean isPlay = chatBean.isPlay;
			// The button shows when isPlay is true and the animated view shows otherwise, so
			// exactly one of the two is visible.
			holder.buttonRight.setVisibility(isPlay ? View.VISIBLE : View.GONE);
			holder.gifRight.setVisibility(isPlay ? View.GONE : View.VISIBLE);
			
			//发送状态
			if(chatBean.getSendState() == 0){
				// Send state 0 shows only the progress bar.
				holder.progrssRigh.setVisibility(View.VISIBLE);
				holder.fromMsgStateRight.setVisibility(View.GONE);
			}else if(chatBean.getSendState() == 2){
				// Send state 2 hides the progress bar and shows the unread mark, unless getHasRead
				// is 1, in which case no mark shows.
				holder.progrssRigh.setVisibility(View.GONE);
				holder.fromMsgStateRight.setVisibility(View.VISIBLE);
				if(chatBean.getHasRead() == 1){
					holder.fromMsgStateRight.setVisibility(View.GONE);
				}else{
					holder.fromMsgStateRight.setBackgroundResource(R.drawable.chat_from_msg_never_reed);
				}
				
			}else{
				// Any other send state, 1 included, shows the send-fail mark.
				holder.progrssRigh.setVisibility(View.GONE);
				holder.fromMsgStateRight.setBackgroundResource(R.drawable.chat_msg_send_fail);
				holder.fromMsgStateRight.setVisibility(View.VISIBLE);
			}
			
			//处理自动删除
			if (activity.chatMessages.get(position).getDelAuto() == 1) {
				//自动删除
				holder.tvDelVoiceRight.setVisibility(View.VISIBLE);
			} else {
				// The auto-delete label is hidden for any value but 1, including the 2 set when a
				// message is deleted.
				holder.tvDelVoiceRight.setVisibility(View.GONE);
			}
		}else{
			holder.llRight.setVisibility(View.GONE);
			holder.llLeft.setVisibility(View.VISIBLE);
			
			//设置时间
			holder.timeTextViewLeft.setText(activity.chatMessages.get(position).getRecordeTimeString());
			
			//设置头像
			Bitmap bitmap = null;
			// A missing entry or any exception from the shared bitmap cache falls back to the
			// activity's default picture.
			try{
				bitmap = ActivityPager.bitmapCache.get(activity.currentImei);
			}catch(Exception e){}
			
			if(bitmap != null){
				holder.leftIconView.setImageBitmap(bitmap);
			}else{
				holder.leftIconView.setImageBitmap(activity.defaultBitmap);
			}
			
			// Width and height follow the same rule as on the right side.
			int width = activity.chatWidth / 5;
			int unitWidth = activity.chatWidth / 42;
			int mWidth = 0;
			
			if(activity.chatMessages.get(position).getRecordeTimeIntsss() <= 15){
				mWidth = unitWidth * (activity.chatMessages.get(position).getRecordeTimeIntsss()-0) + width;
			}else{
				mWidth = unitWidth * (15) + width;
			}
			int height = activity.screenHeight / 14;
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mWidth, height);
			holder.fanmLeft.setLayoutParams(lp);
			boolean isPlay = activity.chatMessages.get(position).isPlay;
			holder.buttonLeft.setVisibility(isPlay ? View.VISIBLE : View.GONE);
			holder.gifLeft.setVisibility(isPlay ? View.GONE : View.VISIBLE);
			
			//根据语音的类型，处理语音item的背景颜色
			if (activity.chatMessages.get(position).getVoiceType() == 1) {
				// Voice type 1 gets its own background; every other type uses the default bubble
				// selector.
				holder.fanmLeft.setBackgroundResource(R.drawable.hjjt_new_bg_selector);
			} else {
				holder.fanmLeft.setBackgroundResource(R.drawable.item_chat_from_bg_selector);
			}
			
			//已读状态
			if(activity.chatMessages.get(position).getHasRead() == 1){
				// Left rows show the unread mark until getHasRead is 1.
				holder.fromMsgStateLeft.setVisibility(View.GONE);
			}else{
				holder.fromMsgStateLeft.setVisibility(View.VISIBLE);
				holder.fromMsgStateLeft.setBackgroundResource(R.drawable.chat_from_msg_never_reed);
			}
			
			//处理自动删除
			if (activity.chatMessages.get(position).getDelAuto() == 1) {
				//自动删除
				holder.tvDelVoiceLeft.setVisibility(View.VISIBLE);
			} else {
				holder.tvDelVoiceLeft.setVisibility(View.GONE);
			}
		}
		
		// In multi-select mode each row shows a mark that reflects its isMultiDel flag; outside
		// that mode the mark is hidden whatever the flag says.
		if (activity.multiSelectMode) {
			holder.deleteSelectView.setVisibility(View.VISIBLE);
			if(activity.chatMessages.get(position).isMultiDel){
				holder.deleteSelectView.setBackgroundResource(R.drawable.ic_chat_item_sel);
			}else{
				holder.deleteSelectView.setBackgroundResource(R.drawable.ic_chat_item_del_un_sel);
			}
		} else {
			holder.deleteSelectView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
