/*
 * Main-thread handler for the pager's server traffic: it saves a child's family-area geometry,
 * logs service errors and stores downloaded child photos.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.PhotoBean;
import com.teldalia.kt.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class PagerMessageHandler extends Handler {
    final ActivityPager pager;

    PagerMessageHandler(ActivityPager activityPager) {
        pager = activityPager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 32119:
                String json = (String) msg.obj;
                // The text holds a key before '#' and JSON after '@'. For "k#x@{...}" the key is
                // "k" and the JSON is "{...}"; text without '@' keeps the whole string as JSON,
                // because indexOf returns -1.
                String jsonStr = (String) json.subSequence(json.indexOf("@") + 1,
                        json.length());
                String key = json.substring(0, json.indexOf("#"));
                Logger.logInfo("ActivityPager", "jsonStr:" + jsonStr + ",key:" + key);
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    // The key selects the child whose stored area ID and time are saved together
                    // with the geometry.
                    Child child = pager.childMap.get(key);
                    ActivityPager.saveGeometry(pager, object, child.getFamlyAreaID(),
                            child.getFamlyAreaIDTime());
                } catch (JSONException e) {
                    Logger.info("ActivityPager", "JSONException e parseJsonArea");
                    e.printStackTrace();
                }
                break;
            case 31112:
                String response = (String) msg.obj;
                Logger.debug("ActivityPager", "HANDLER_CODE_SERVICE_ERROR>>" + response);
                break;
            case 32818:
                PhotoBean photo = (PhotoBean) msg.obj;
                // A photo reply is matched to its child through the pending-download map by order
                // ID, and the bytes are then saved for that child.
                Child child = ActivityPager.pendingDownloads.get(photo.childOrderId);
                Logger.debug("ActivityPager", "child:" + child.getImei());
                pager.savePhoto(child, photo.getFileByte());
                break;
            default:
                break;
        }
    }
}
