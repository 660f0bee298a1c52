/*
 * Flips the stored validation-code setting on each click and updates the toggle icon to match the
 * new value.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.e1858.wuye.R;

class PasswordToggleListener
    implements android.view.View.OnClickListener
{

	final DialogValidationCode dialog;
	
	private final Context context;

	private final ImageView imageView;
	
    PasswordToggleListener(DialogValidationCode dialog, Context c,ImageView im)
    {
    	this.dialog=dialog;
    	this.context=c;
    	this.imageView=im;
    }

	@Override
	public void onClick(View v)
	{
		boolean isShow;
		// The new value is the opposite of the stored one, and the on icon is shown when the
		// setting becomes enabled.
		if (ValidationCodePrefs.isEnabled(context)) {
			isShow=false;
		} else {
			isShow=true;
		}
		ValidationCodePrefs.setEnabled(context, isShow);
		imageView.setBackgroundResource(isShow?R.drawable.login_sign_pwd_off_on:R.drawable.login_sign_pwd_off);
	}
}
