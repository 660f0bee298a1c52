/*
 * Lists forum boards, showing each board's name, description and topic count. Rows are recycled
 * through a BoardViewHolder kept in the view tag. Each bind attaches a BoardClickListener so that
 * a tap opens that board's topics.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.BbsBoard;

import java.util.List;

public class BoardAdapter extends BaseAdapter {

	Context context;
	List<BbsBoard> boards;

	public BoardAdapter(Context context, List<BbsBoard> boards) {
		this.context = context;
		this.boards = boards;
	}

	@Override
	public int getCount() {
		return boards.size();
	}

	@Override
	public Object getItem(int position) {	
		return boards.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}
	
	@Override	
	public View getView(int position, View convertView, ViewGroup parent) {
		BoardViewHolder viewHolder = null;
		// Only a new row is inflated and searched for its three text views; a recycled row returns
		// its holder from the tag.
		if(convertView==null) {
			viewHolder = new BoardViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_board, null);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.title);
			viewHolder.descriptionView = (TextView)convertView.findViewById(R.id.board_description);
			viewHolder.topicCountView = (TextView)convertView.findViewById(R.id.board_topic_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BoardViewHolder)convertView.getTag();
		}
		viewHolder.nameView.setText(boards.get(position).getName());
		viewHolder.descriptionView.setText(boards.get(position).getEdescription());
		// Counts above 99 are capped for display: 150 shows "99+", while 99 shows "99".
		if(boards.get(position).getTopicCount()>99){
			viewHolder.topicCountView.setText("99+");
		}else{
			// Appending an empty string turns the int into text, because setText with a bare int
			// would treat it as a string resource id.
			viewHolder.topicCountView.setText(boards.get(position).getTopicCount()+"");
		}
		// A fresh listener is set on every bind, because a recycled row may have been showing a
		// different position.
		convertView.setOnClickListener(new BoardClickListener(this, position));
		return convertView;
	}
}
