/*
 * Confirm-dialog callback whose OK does nothing and whose cancel closes ActivityAddChild with
 * result code 1 and an Intent holding data=123. The child's IMEI is added only when editing a
 * non-null original child.
 */
package com.teldalia.kt;

import android.content.Intent;

import com.teldalia.kt.ui.ConfirmCallback;

class AddChildResultCallback implements ConfirmCallback {
    final ActivityAddChild addChildActivity;
    AddChildResultCallback(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void onOk() {
        
    }

    @Override
    public void onCancel() {
        Intent data = new Intent();
        data.putExtra("data", 123);
        if(addChildActivity.isEditing&&addChildActivity.originalChild!=null) {
            data.putExtra("imei", addChildActivity.originalChild.getImei());
        }
        addChildActivity.setResult(1, data);
        addChildActivity.finish();
    }
}
