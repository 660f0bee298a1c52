/*
 * Starts an update for a tapped entry in the ConfirmDialog list, at most once per entry. Type 0
 * entries open OtaUpdataActiviyt with the entry passed as a Serializable extra. After a tap the
 * entry is marked clicked and the adapter refreshes, which disables its row.
 */
package com.teldalia.kt.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.ble.OtaUpdataActiviyt;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.io.Serializable;
import java.util.List;

class UpdateItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ConfirmDialog dialog;
	private final List items;
	private final UpdataBleAdapter adapter;

    UpdateItemClickListener(ConfirmDialog confirmDialog, List items, UpdataBleAdapter updataBleAdapter)
    {
        dialog = confirmDialog;
        this.items = items;
        this.adapter = updataBleAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
    	// Entries already clicked ignore further taps.
    	if(!((UpdataBleFile) items.get(i)).isClick()){
    		if(((UpdataBleFile) items.get(i)).getType()==0){
        		// Both checks return before the entry is marked, so it stays tappable and can be
        		// tried again.
        		if (!AppUtil.checkBluetoothLe(dialog.context)) {
        			return;
        		}
        		// The BLE path needs API 18 or later, and older devices get a toast instead.
        		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        			Toast.makeText(dialog.context, dialog.context.getString(R.string.ble_notsuport), Toast.LENGTH_LONG).show();
        			return;
        		}
        		Intent intent = new Intent(dialog.context,OtaUpdataActiviyt.class);
        		intent.putExtra("updata", (Serializable) items.get(i));
        		dialog.context.startActivity(intent);
        	}
        	((UpdataBleFile) items.get(i)).setClick(true);
        	adapter.notifyDataSetInvalidated();
    	}
    }
}
