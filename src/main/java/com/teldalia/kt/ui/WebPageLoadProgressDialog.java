/*
 * Non-cancelable loading dialog that spins an image. showLoading sets the layout, passes 0.3 and
 * 0.8 to AppUtil.setDialogSize, gives the image the chosen background and starts the round_loading
 * animation. It returns the dialog so it can be chained into show().
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

/**
 * 自定义ProgressDialog效果--屏蔽点击屏幕的效果
 */
public class WebPageLoadProgressDialog extends Dialog {
	private Context context;
	private ImageView loadingImage;

	public WebPageLoadProgressDialog(Context context) {
		this(context, R.style.CustomProgressDialog);
	}
	
	public WebPageLoadProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	
	public WebPageLoadProgressDialog showLoading(int sourceId) {
		setContentView(R.layout.webpageloadprogressdialog);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		AppUtil.setDialogSize(params, context, 0.3, 0.8);

		loadingImage = (ImageView) findViewById(R.id.loadingImageView);
		if(loadingImage!=null){
			loadingImage.clearAnimation();
		}
		loadingImage.setBackgroundResource(sourceId);

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.round_loading);
		// 使ImageView上的动画在结束后能够保持结束时的状态
		animation.setFillAfter(true);
		loadingImage.startAnimation(animation);
		// Turning off cancel blocks outside touches and the default Back handling; onKeyDown below
		// still closes the dialog on Back.
		this.setCancelable(false);
		return this;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	/**
	 * 按返回键关闭
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		// Every key is consumed, so no key other than Back has any default effect.
		return true;
	}

 }
