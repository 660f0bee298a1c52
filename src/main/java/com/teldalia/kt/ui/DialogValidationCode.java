/*
 * Builds a dialog with OK and cancel buttons and a toggle image. setupDialog must run before show,
 * since it sets the content view and wires each control to a listener that gets this dialog; the
 * two buttons also get the caller's ValidationCallback.
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class DialogValidationCode extends Dialog {

    public DialogValidationCode(Context context) {
        super(context, R.style.CustomProgressDialog);
    }
    
    public DialogValidationCode setupDialog(Context context, final ValidationCallback listener){
    	if("sdk".equals("Mongolia")){
    		this.setContentView(R.layout.dialog_validation_code);
    	}else{
    		this.setContentView(R.layout.dialog_validation_code);
    	}
        
        AppUtil.setDialogWidth(getWindow().getAttributes(), context, 0.8);
        
        this.setCanceledOnTouchOutside(true);
        
        Button ok = (Button)this.findViewById(R.id.btn_dialog_validation_code_ok);
        Button cancel = (Button)this.findViewById(R.id.btn_dialog_validation_code_cancel);
        ImageView show = (ImageView)this.findViewById(R.id.iv_dialog_validation_code_cb);
        // The toggle's starting picture mirrors the ValidationCodePrefs setting for this context.
        if(ValidationCodePrefs.isEnabled(context)){
        	show.setBackgroundResource(R.drawable.login_sign_pwd_off_on);
        }else{
        	show.setBackgroundResource(R.drawable.login_sign_pwd_off);
        }
        
        ok.setOnClickListener(new ValidationOkListener(this, listener));
        cancel.setOnClickListener(new ValidationCancelListener(this, listener));
        
        show.setOnClickListener(new PasswordToggleListener(this, context, show));
        
        // Overrides the earlier setCanceledOnTouchOutside(true), so neither the back key nor an
        // outside tap cancels the dialog.
        this.setCancelable(false);
        return this;
    }

}
