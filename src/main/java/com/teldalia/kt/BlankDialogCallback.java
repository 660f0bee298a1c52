/*
 * Side-bar callback for the map fragment whose show and hide hooks do nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.SideBarCallback;

class BlankDialogCallback implements SideBarCallback {
    final BaseMapFragment owner;

    BlankDialogCallback(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
