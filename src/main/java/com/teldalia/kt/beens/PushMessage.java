/*
 * Defines the shared public fields of a pushed message and two JSON helpers. getTypeByJsonStr
 * reads the type field from a raw message string. parseData2TextList turns the data field, a JSON
 * array string, into PushMessageText items. hasRead starts at HAS_READ_FALSE for each new
 * instance.
 */
package com.teldalia.kt.beens;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.teldalia.kt.utils.Logger;

public abstract class PushMessage {
    public static final int TYPE_TEXT_OF_MSG = 0;
    public static final int TYPE_SOFT_OF_MSG = 1;
    public static final int HAS_READ_FALSE = 0;
    public static final int HAS_READ_TRUE = 1;
    public String timestamp;
    public String user;
    public String content;
    public int type;
    public int hasRead = HAS_READ_FALSE;
    public String data;

    private static String TAG ="PushMessage";

    // 从推送消息JSON中读取消息类型，解析失败时返回文本类型
    public static int getTypeByJsonStr(String source) {
        // Unparseable JSON and a missing type both yield TYPE_TEXT_OF_MSG, so they look the same
        // as a real text message.
        int result = TYPE_TEXT_OF_MSG;
        try {
            JSONObject object =new JSONObject(source);
            result = object.optInt("type", TYPE_TEXT_OF_MSG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public ArrayList<PushMessageText> parseData2TextList(){
        ArrayList<PushMessageText> result = null;
        // Null or empty data returns null rather than an empty list.
        if(data==null||data.equals(""))
            return null;
        try {
            JSONArray array = new JSONArray(data);
            // The list exists only once the array parses. A bad array string therefore returns
            // null, while a non-object element partway through returns the items read before it.
            result = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                PushMessageText pushMessageText = new PushMessageText();
                pushMessageText.setId(object.optInt("id", 0));
                pushMessageText.setTitle(object.optString("title"));
                pushMessageText.setType_text(object.optInt("type", 0));
                pushMessageText.setMessage(object.optString("message", ""));
                pushMessageText.setTimestamp(object.optString("timestamp", ""));
                result.add(pushMessageText);
            }
            return result;
        }catch(JSONException e){
            Logger.info(TAG,"parse Data2TextList error");
            e.printStackTrace();
        }
        return result;
    }
}
