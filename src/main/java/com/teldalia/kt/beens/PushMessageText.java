/*
 * Parses a push notification JSON into a PushMessageText, filling fields it inherits from
 * PushMessage. content, type, timestamp and data come from the JSON. user comes from the stored
 * preference under "key_user", and hasRead starts at 0. title, message, id and type_text are not
 * filled by the parser; they are reached only through their setters and getters.
 */
package com.teldalia.kt.beens;

import android.content.Context;

import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageText extends PushMessage implements Serializable {
    private static final long serialVersionUID = -1181371523316736720L;
    private static final String TAG = "PushMessageText";
    private String title;
    private String message;
    private int id;
    private int type_text;

    public static PushMessage parsePushMessageText(Context mContext, String resultJson) {
        PushMessageText pushMessageText = null;
        try {
            JSONObject jObj = new JSONObject(resultJson);
            // When the text is not valid JSON, new JSONObject throws before this line, so the
            // catch returns null.
            pushMessageText = new PushMessageText();
            pushMessageText.user = AppUtil.getStringPrefOrEmpty(mContext, "key_user");
            pushMessageText.content = jObj.optString("content", "");
            // Missing keys give 0 or "" rather than null.
            pushMessageText.type = jObj.optInt("type", 0);
            pushMessageText.timestamp = jObj.optString("timestamp", "");
            pushMessageText.data = jObj.optString("data", "");
            pushMessageText.hasRead = 0;
        } catch (JSONException e) {
            Logger.info(TAG, "parsePushMessageText ecetion");
            e.printStackTrace();
            return pushMessageText;
        }
        Logger.logInfo(TAG, pushMessageText.toString());
        return pushMessageText;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getType_text() {
        return type_text;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_text(int type_text) {
        this.type_text = type_text;
    }

    /**
     * Lists only the four JSON-derived fields; user, hasRead, title, message, id and type_text are
     * left out.
     */
    @Override
    public String toString() {
        return "PushMessageText [content=" + content + ", type=" + type + ", timestamp=" + timestamp + ", data=" + data + "]";
    }
}
