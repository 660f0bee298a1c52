package com.teldalia.kt;

import com.teldalia.kt.ui.SideBarCallback;

/**
 * Side bar callback whose show and hide events have no effect.
 */
class BlankDialogCallback implements SideBarCallback {
    final ChildLocationFragment owner;

    BlankDialogCallback(ChildLocationFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
