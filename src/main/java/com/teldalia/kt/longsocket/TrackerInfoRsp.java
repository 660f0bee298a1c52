/*
 * Reads the "R_Q_TRACKER_INFO" reply and puts the device info it carries into AppUtil.entityCache.
 * Status "0" brings a JSON object; any other status only logs a failure.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.TrackDataParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackerInfoRsp extends ProtocolCommand {

	private String requestId;
	private String status;
	private String payload3;
	private String errorMsg;

	public TrackerInfoRsp() {
		super("R_Q_TRACKER_INFO");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		status = tokens[i++];
		requestId = tokens[i++];

		if (status.equals("0")) {
			payload3 = tokens[i++];
		} else {
			errorMsg = tokens[i++];
		}
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
        if (status.equals("0")) {
            try {
                // Only the JSONObject constructors can throw here, since optString returns
                // defaults; a bad payload is logged and skipped.
                JSONObject jsonObj = new JSONObject(payload3);
                String productBVerson = jsonObj.optString("bVer");
                String imei = jsonObj.optString("imei");
                String productVersion = jsonObj.optString("sVer");
                // A missing productId falls back to the default shown; either way the value is
                // upper-cased.
                String productID = jsonObj.optString("productId", "KT01S").toUpperCase();
                //客户端第一次缓存没有相应设备信息，创建并缓存信号业务
                if (AppUtil.entityCache.get(imei) == null) {
                    DeviceInfo device = new DeviceInfo();
                    device.setImei(imei);
                    device.setRemark(productBVerson);
                    device.setModelName(productID);
                    device.setEnabled(1);
                    device.setOnLineCode(1);
                    device.setModelCode(productVersion);
                    AppUtil.entityCache.put(imei, device);
                } else {
                    // A cached device is updated by wrapping the payload in a one-element array,
                    // the form passed to TrackDataParser.parseDeviceJson.
                    JSONArray array = new JSONArray();
					array.put(new JSONObject(payload3));
                    TrackDataParser.parseDeviceJson(array.toString(), AppUtil.entityCache, SocketClient.context, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logInfo(SocketClient.tag, "请求数据状态失败");
        }

		return super.handle(client);
	}
}
