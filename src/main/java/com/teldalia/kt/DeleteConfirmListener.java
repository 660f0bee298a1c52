/*
 * Runs the multi-delete after the confirm dialog: onCancel gathers the messages marked isMultiDel,
 * and onOk does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.ui.ConfirmCallback;

import java.util.ArrayList;

class DeleteConfirmListener implements ConfirmCallback {
    final ChatClickListener clickListener;

    DeleteConfirmListener(ChatClickListener clickListener) {
        this.clickListener = clickListener;
    }

	@Override
	public void onOk() {
	}

	@Override
	public void onCancel() {
		final ArrayList<ChatBean> selectedList = new ArrayList<ChatBean>();
		for (ChatBean c : clickListener.chatActivity.chatMessages) {
			if (c.isMultiDel) {
                selectedList.add(c);
				// setDelAuto(2) is applied only to the selected messages.
				c.setDelAuto(2);
			}
		}
        // The same list goes to DeleteResultCallback, so on success exactly the batch-updated
        // messages leave the screen.
        LoveAroundDataStore.getInstance(clickListener.chatActivity)
						.updateVoiceDelAutoBatch(selectedList, new DeleteResultCallback(this, selectedList));
	}
}
