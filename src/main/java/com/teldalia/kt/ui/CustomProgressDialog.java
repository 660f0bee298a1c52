/*
 * Shows a modal loading indicator. showLoading inflates the layout, sets the given drawable behind
 * the spinner image and starts the round_loading animation on it; setMessage and
 * setMessageTextSize then adjust the label. Back dismisses the dialog even though it is not
 * cancelable.
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class CustomProgressDialog extends Dialog
{
    private ImageView loadingImageView;
    private Context context;

    public CustomProgressDialog(Context context)
    {
        this(context, R.style.CustomProgressDialog);
    }
    
    public CustomProgressDialog(Context context, int theme)
    {
        super(context, theme);
        this.context = context;
    }
    
    public CustomProgressDialog showLoading(int background){
        setContentView(R.layout.customprogressdialog);
        AppUtil.setDialogSize(getWindow().getAttributes(), context, 0.3, 0.8);
        loadingImageView = (ImageView) findViewById(R.id.loadingImageView);
        
        if (loadingImageView != null)
        {
            loadingImageView.clearAnimation();
        }
        
        loadingImageView.setBackgroundResource(background);
        
        final Animation loadingAnim = AnimationUtils.loadAnimation(context, R.anim.round_loading);
        // Keeps the animation's final transform after it ends instead of snapping back.
        loadingAnim.setFillAfter(true);
        loadingImageView.startAnimation(loadingAnim);
        this.setCancelable(false);
        return this;
    }
    
    /**
     * Call this only after showLoading: before a content view is set the label is not found, and
     * setText throws a NullPointerException.
     */
    public CustomProgressDialog setMessage(String message){
    	TextView mt = (TextView)this.findViewById(R.id.id_tv_loadingmsg);
    	mt.setText(message);
    	return this;
    }
    
    public void setMessageTextSize(float size){
    	TextView mt = (TextView)this.findViewById(R.id.id_tv_loadingmsg);
    	mt.setTextSize(size);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back dismisses directly and every key is consumed, because with setCancelable(false)
        // Dialog's own back handling would ignore the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return true;
    }
}
