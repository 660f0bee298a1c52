/*
 * List adapter for the user's push messages that binds title, time, content and read state into
 * recycled rows. Click behaviour depends on the static MyMessageActivity.editing flag. In editing
 * mode the delete button gets a DeleteClickListener; otherwise the whole row gets a
 * ReadClickListener. Both listeners keep this adapter and the row position, reading the message
 * list and context through it, and deletes report back through the static handler.
 */
package com.teldalia.kt.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.kt.MyMessageActivity;
import com.teldalia.kt.beens.PushMessageText;
import com.e1858.wuye.R;

import java.util.ArrayList;

public class PushMessageAdapter extends BaseAdapter {

	// 上下文
	Context context;
	// 消息列表
	ArrayList<PushMessageText> messages = new ArrayList<PushMessageText>();
	// 处理器
	static Handler handler = null;

	// 设置消息列表
	public void setMessages(ArrayList<PushMessageText> messages) {
		// Keeps the caller's list itself rather than a copy, so later changes to it by the caller
		// show up on the next refresh.
		this.messages = messages;
		notifyDataSetChanged();
	}

	/**
	 * Static, so the last handler set is shared by every adapter instance and every
	 * DeleteClickListener.
	 */
	public static void setHandler(Handler handler) {
		PushMessageAdapter.handler = handler;
	}

	/**
	 * 消息适配器。<br>
	 * 为消息列表加载相应的适配器。
	 * 
	 * @param context
	 *            上下文
	 */
	public PushMessageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids shift when messages are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder = null;
		// A null convertView means a new row: it is inflated once and its holder stored as the
		// tag; recycled rows fetch the holder back from the tag.
		if (null == convertView) {
			holder = new MessageViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_my_message, null);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.layoutItem);
			holder.title = (TextView) convertView.findViewById(R.id.titleItem);
			holder.time = (TextView) convertView.findViewById(R.id.timeItem);
			holder.content = (TextView) convertView
					.findViewById(R.id.contentItem);
			holder.delete = (TextView) convertView
					.findViewById(R.id.deleteItem);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		// 设置标题
		holder.title.setText(messages.get(position)
				.getTitle());
		// 设置已读颜色
		if (messages.get(position).getHasRead() == 1) {
			// A hasRead value of 1 greys the title; any other value shows it black.
			holder.title.setTextColor(context.getResources().getColor(R.color.text_gray));
		} else {
			holder.title.setTextColor(context.getResources().getColor(R.color.text_black));
		}
		// 设置时间
		holder.time.setText(messages.get(position).getTimestamp());
		// 设置内容
		holder.content.setText(messages.get(position).getMessage());
		// Listeners are created on every bind with the current position, because a recycled row
		// may have held another position before.
		if (MyMessageActivity.editing) {
			holder.delete
					.setBackgroundResource(R.drawable.set_quit_time_plus_normal);
			holder.delete.setOnClickListener(new DeleteClickListener(this, position));
		} else {
			holder.delete.setBackgroundResource(R.drawable.more);
			holder.delete.setOnClickListener(null);
			// The row listener is not cleared in editing mode, so a recycled row can keep it;
			// ReadClickListener checks the editing flag itself for that reason.
			holder.layout.setOnClickListener(new ReadClickListener(this, position));
		}
		return convertView;
	}

}
