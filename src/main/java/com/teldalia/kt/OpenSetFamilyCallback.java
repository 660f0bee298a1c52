/*
 * Answers the confirm dialog AddChildHandler2 shows after a child is added. OK only finishes
 * ActivityAddChild. Cancel opens SetFamilyNumActivity with the child's phone under "num" and IMEI
 * under "imei", then finishes the add screen.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.os.Bundle;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.ui.ConfirmCallback;
import com.teldalia.kt.utils.Logger;

class OpenSetFamilyCallback implements ConfirmCallback {
    final AddChildHandler2 addChildHandler;
    private final Child child;

    OpenSetFamilyCallback(AddChildHandler2 addChildHandler, Child child) {
        this.addChildHandler = addChildHandler;
        this.child = child;
    }

    @Override
    public void onOk() {
        addChildHandler.addChildActivity.finish();
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent(addChildHandler.addChildActivity, SetFamilyNumActivity.class);
        Bundle bundle = new Bundle();
        System.err.println("-----------handleMessage ==" + child);
        // The child comes from message 12's obj and must be non-null here, since its phone and
        // IMEI are read directly.
        bundle.putString("num", child.getPhone());
        bundle.putString("imei", child.getImei());
        Logger.logInfo("tag",child.getPhone()+"  ch.getImei()"+child.getImei());
        
        intent.putExtras(bundle);
        addChildHandler.addChildActivity.startActivity(intent);
        addChildHandler.addChildActivity.finish();
    }
}
