/*
 * Handles main-thread messages for the child management fragment by their what code. One code only
 * logs its text. Another dismisses the loading dialog and toasts the text. A third logs the
 * selected child's IMEI, reloads that child, dismisses the dialog and toasts ok.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.utils.Logger;

class ManagerMessageHandler extends Handler {
    final ChildListFragment fragment;

    ManagerMessageHandler(ChildListFragment childlistfragment) {
        super();
        fragment = childlistfragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 31111: {
            // message.obj must be a String in these cases, or the cast throws.
            String s2 = (String)message.obj;
            Logger.logInfo("ManagerFragment", s2);
            break;
        }
        case 31112: {
            String s1 = (String)message.obj;
            if(fragment.progressDialog != null && fragment.progressDialog.isShowing())
            {
                fragment.progressDialog.dismiss();
                fragment.progressDialog = null;
            }
            Toast.makeText(fragment.getActivity(), (new StringBuilder()).append(s1).toString(), 1).show();
            Logger.logInfo("ManagerFragment", s1);
            break;
        }
        case 32814: {
            String s = (String)message.obj;
            // Depends on fragment.selectedChild having been set by ChildOptionsDialog.selectChild
            // before the command was sent.
            Logger.logInfo("ManagerFragment", (new StringBuilder("\u670D\u52A1\u5668\u5220\u9664\u6210\u529F   ManagerFragment...\u754C\u9762\u6536\u5230\u300B\u300B")).append(fragment.selectedChild.getImei()).toString());
            fragment.loadChildData(fragment.selectedChild);
            if(fragment.progressDialog != null && fragment.progressDialog.isShowing())
            {
                fragment.progressDialog.dismiss();
                fragment.progressDialog = null;
            }
            Toast.makeText(fragment.getActivity(), "ok", 1).show();
            break;
        }
        // Unknown codes are ignored.
        default:
            break;
        }
    }
}
