/*
 * Builds a reusable dialog in one of several layouts: a delete confirmation, a titled message with
 * OK and cancel buttons, an OK-only message, or a list of update files. Each show method replaces
 * the content view, sizes the window through AppUtil, wires its buttons to listener objects built
 * from this dialog, and returns this dialog so the caller can chain show(). Every variant ends
 * non-cancelable, and the back key is handled in onKeyDown instead.
 */
package com.teldalia.kt.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.util.List;

public class ConfirmDialog extends Dialog {
	/**
	 * Used for AppUtil sizing and, in showUpdateList, cast to Activity for the adapter.
	 */
	Context context;
	TextView titleView;
	TextView messageView;

    public ConfirmDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
    }

    public ConfirmDialog showDeleteConfirm(final ConfirmCallback listener) {
        setContentView(R.layout.dialog_del_tra_his_loc);
        AppUtil.setDialogWidth(getWindow().getAttributes(), context, 0.8);

        setCanceledOnTouchOutside(true);

        TextView confirm = (TextView) this.findViewById(R.id.dcon_ok);
        confirm.setOnClickListener(new ConfirmSecondActionListener(this, listener));

        TextView cancel = (TextView) this.findViewById(R.id.dcon_can);
        cancel.setOnClickListener(new ConfirmThirdActionListener(this, listener));

        // This call comes after setCanceledOnTouchOutside(true) and overrides it. Dialog only
        // cancels on an outside touch while it is cancelable, so outside taps no longer close the
        // dialog either.
        this.setCancelable(false);
        return this;
    }

    public ConfirmDialog showMessage(String message, String title, final ConfirmCallback listener){
    	// Null texts leave both buttons with the labels from the layout.
    	this.showConfirm(message, title, null, null, listener);
    	return this;
    }
    
    public ConfirmDialog showMessageWithOkText(String message, String title, String cancelText, final ConfirmCallback listener){
        // The given text goes to the cancel button, and the OK button keeps its layout label.
        this.showConfirm(message, title, null, cancelText, listener);
        return this;
    }

    public ConfirmDialog showConfirm(String message, String title, String okText, String cancelText, final ConfirmCallback listener) {
        setContentView(R.layout.dialog_confirm);
        AppUtil.setDialogWidth(getWindow().getAttributes(), context, 0.8);
        titleView = (TextView) this.findViewById(R.id.dcon_title);
        titleView.setText(title);

        messageView = (TextView) this.findViewById(R.id.dcon_message);
        messageView.setText(message);

        setCanceledOnTouchOutside(true);

        TextView confirm = (TextView) this.findViewById(R.id.dcon_ok);
        if(okText != null){
        	confirm.setText(okText);
        }
        confirm.setOnClickListener(new DismissClickListener(this, listener));

        TextView cancel = (TextView) this.findViewById(R.id.dcon_can);
        if(cancelText != null){
        	cancel.setText(cancelText);
        }
        cancel.setOnClickListener(new ConfirmFirstActionListener(this, listener));

        this.setCancelable(false);
        return this;
    }

    /**
     * The dialog's context must be an Activity, because it is cast for the adapter; any other
     * context throws ClassCastException here.
     */
    public ConfirmDialog showUpdateList(final List<UpdataBleFile> files) {
        setContentView(R.layout.dialog_ble_updata);
        AppUtil.setDialogSize(getWindow().getAttributes(), context, 0.8, 0.8);

        this.findViewById(R.id.dbu_can).setOnClickListener(new ConfirmDismissListener(this));

        ListView list = (ListView) this.findViewById(R.id.dbu_list);
        UpdataBleAdapter adapter = new UpdataBleAdapter(this, (Activity) context, files);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new UpdateItemClickListener(this, files, adapter));
        this.setCancelable(false);
        return this;
    }

    public ConfirmDialog showOkMessage(String message, String title, final ConfirmCallback listener){
    	setContentView(R.layout.dialog_ok_confirm);
    	AppUtil.setDialogWidth(getWindow().getAttributes(), context, 0.8);
    	
    	titleView = (TextView)this.findViewById(R.id.dcon_title);
    	titleView.setText(title);
    	
    	messageView = (TextView)this.findViewById(R.id.dcon_message);
    	messageView.setText(message);
    	
    	this.findViewById(R.id.dcon_ok).setOnClickListener(new ConfirmNullableActionListener(this, listener));
    	
    	this.setCancelable(false);
    	return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return true;
    }
}
