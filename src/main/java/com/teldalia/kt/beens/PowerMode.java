/*
 * Holds a device's power settings: a mode, an interval and a sleep window given as four-digit
 * start and end strings. fromJson builds an instance from a server JSON object, and toJson
 * produces the request body. sleepEnabled is kept as an int, 0 or 1, and becomes a JSON boolean in
 * both directions. toJson sends only imei, mode, interval and the sleep fields, so id, lut and
 * lastUpdatedBy pass only from JSON into the object.
 */
package com.teldalia.kt.beens;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerMode {
	private String  imei;
	 private long  id;
	 /**
	  * These defaults match fromJson's fallbacks for missing keys: mode 1, interval 300, window
	  * "0000" to "0600", sleep off.
	  */
	 private int mode = 1;
	 private int interval = 300;
	 private String sleepStartTime = "0000";//休眠开始时间
	 private String sleepEndTime = "0600";//休眠结束时间
	 private int sleepEnabled;//是否开启休眠,0代表false,1代表true
	 
	 private long lut;
	 private String lastUpdatedBy;
	 
	 public PowerMode() {
		 
	 }
	 
	 public PowerMode(String imei,int mode,int interval,String stime,String etime,int sleepEnable){
		 this.imei = imei;
		 this.mode=mode;
		 this.interval=interval;
		 this.sleepStartTime=stime;
		 this.sleepEndTime=etime;
		 this.sleepEnabled=sleepEnable;
	 }

	 public PowerMode(String imei,long id,int mode,int interval,String stime,String etime,int sleepEnable,long lut,String lutBy){
		 this.imei = imei;
		 this.id=id;
		 this.mode=mode;
		 this.interval=interval;
		 this.sleepStartTime=stime;
		 this.sleepEndTime=etime;
		 this.sleepEnabled=sleepEnable;
		 this.lut=lut;
		 this.lastUpdatedBy=lutBy;
	 }
	 
	 /**
	  * 由服务器端返回的JSON构建
	  */
	 public static PowerMode fromJson(JSONObject jsonObject){
		 Log.i("tag", "mode插入数据库："+jsonObject.toString());
		// lut is read as a string and then parsed, so a missing key gives 0 while non-numeric text
		// throws NumberFormatException. A missing sleepEnabled maps to 0, and a missing id to 0.
		PowerMode powerMode = new PowerMode(jsonObject.optString("imei"),jsonObject.optLong("id"), jsonObject.optInt("mode", 1), jsonObject.optInt("interval", 300), jsonObject.optString("sleepStartTime", "0000"), jsonObject.optString("sleepEndTime", "0600"), jsonObject.optBoolean("sleepEnabled",false)?1:0,Long.parseLong(jsonObject.optString("lut", "0")),jsonObject.optString("lastUpdatedBy",""));
		return powerMode;
	 }

	public String getImei() {
		return imei;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public long getId() {
		return id;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setLut(long lut) {
		this.lut = lut;
	}

	public void setSleepStartTime(String sleepStartTime) {
		this.sleepStartTime = sleepStartTime;
	}

	public int getMode() {
		return mode;
	}

	public void setSleepEnabled(int enable) {
		this.sleepEnabled = enable;
	}

	public void setSleepEndTime(String sleepEndTime) {
		this.sleepEndTime = sleepEndTime;
	}

	public int getInterval() {
		return interval;
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public String getSleepStartTime() {
		return sleepStartTime;
	}

	public String getSleepEndTime() {
		return sleepEndTime;
	}

	public int getSleepEnabled() {
		return sleepEnabled;
	}

	public long getLut() {
		return lut;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
	
	 /**
	  *  生成请求服务器时传过去的JSON
	  * */
   public String toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("imei", imei);
			jsonObject.put("mode",mode);
			jsonObject.put("interval",interval);
			jsonObject.put("sleepStartTime",sleepStartTime);
			jsonObject.put("sleepEndTime",sleepEndTime);
			// Any nonzero sleepEnabled is sent as true, not only 1.
			jsonObject.put("sleepEnabled",sleepEnabled==0?false:true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}
