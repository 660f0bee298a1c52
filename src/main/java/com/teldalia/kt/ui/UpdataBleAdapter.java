/*
 * Lists update entries for a ConfirmDialog, one text row per UpdataBleFile, with the IMEI on one
 * line and a firmware or BLE message below it. Rows for entries already clicked are shown
 * disabled.
 */
package com.teldalia.kt.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldalia.kt.beens.UpdataBleFile;
import com.e1858.wuye.R;

import java.util.List;

class UpdataBleAdapter extends BaseAdapter {
	
	 final ConfirmDialog dialog;
	private Activity activity;
	private List<UpdataBleFile> items;
	 
	 public UpdataBleAdapter(ConfirmDialog dialog,Activity activity, List<UpdataBleFile> items) { 
	 	this.dialog=dialog;
		this.activity = activity; 
		// The list is kept by reference, so changes made to it elsewhere appear after a data-set
		// notification.
		this.items = items;
	} 

	@Override 
	public int getCount() { 
		return items.size(); 
	} 

	@Override 
	public Object getItem(int position) { 
		return  items.get(position); 
	} 

	@Override 
	public long getItemId(int position) { 
		return position; 
	}

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) { 
		UpdataViewHolder holder=null; 
		// Rows are reused: a new row is inflated once and caches its label in a holder stored in
		// the view's tag.
		if (convertView == null) { 
			convertView =activity.getLayoutInflater().inflate(R.layout.item_ble_updata, null); 
			holder=new UpdataViewHolder(dialog); 
			holder.label=(TextView) convertView.findViewById(R.id.ibu_text);
			convertView.setTag(holder); 
		} else 
		{ 
			holder=(UpdataViewHolder) convertView.getTag(); 

		} 
		// Type 1 selects the firmware message, and any other type gets the BLE message.
		holder.label.setText(items.get(position).getImei()+"\r\n"+(items.get(position).getType()==1?activity.getString(R.string.updata_message_firmware):activity.getString(R.string.updata_message_ble)));
		holder.label.setEnabled(!items.get(position).isClick());
		return convertView; 
	}
}
