/*
 * Once the recommendation text holds more than 50 characters, each further edit toasts how many
 * characters remain of a 60-character allowance.
 */
package com.e1858.mall.recommend;

import android.text.Editable;
import android.text.TextWatcher;

import com.e1858.utils.ToastUtils;

class AddRecommTextWatcher implements TextWatcher{
    final MallAddNewRecommActivity activity;

    AddRecommTextWatcher(MallAddNewRecommActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only text longer than 50 shows the toast. With 55 characters the toast shows 60-55=5,
        // and Math.max holds the number at 0 from 61 characters on.
        if(editable.length()>50){
            ToastUtils.showToast(activity.context,"你还能输入"+Math.max(0, 60-editable.length())+"个字符!");
        }
    }
}
