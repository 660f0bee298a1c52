/*
 * Holds one alarm's settings as a serializable bean: a four-digit time string, a seven-character
 * repeat mask, feature flags, and a type with an optional voice name. getTime formats the stored
 * time for display, and getDays turns the mask into labels through DaysFormatter.joinSelectedDays.
 * The two mask readers treat a null mask differently. getDays also writes its default back into
 * the field, so calling getDays first changes what getRepeateDaysString later returns.
 */
package com.teldalia.kt.beens;

import android.content.Context;

import java.io.Serializable;

public class Alarm implements Serializable {
	public static final long serialVersionUID = 1L;

	public static final int ALARM_NORMAL = 0;
	public static final int ALARM_VOICE = 1;
	
	private String timeString;// 时间 String
	private String repeateDaysString;// "0000000:不重复；1111111:每天；1：重复，0：不重复"

	private boolean isOpenVoice;// 是否开启语音
	private boolean vibrateStateOn;// 震动
	private boolean breathLightStateOn;// 闪烁
	private boolean isOpenAlarm = true;// 是否开启 闹钟;true为开启
	private int type;// 0 普通闹钟， 1 语音闹钟
	private String voice;//语音闹钟名字,type为1时可用
	private boolean isVoiceChanged;

	/**
	 * Sets no fields, and the context argument is ignored. Every field keeps its Java default
	 * except isOpenAlarm, which its initializer makes true.
	 */
	public Alarm(Context mContext) {
	}

	/**
	 * @param timeString （时分，如0830）
	 * @param type （0普通闹钟，1语音提醒）
	 * @param voice (语音提醒名字)
	 */
	public Alarm(String timeString, String repeateDaysString, boolean isOpenVoice,
			boolean vibrateStateOn, boolean breathLightStateOn, boolean isOpenAlarm, int type, String voice) {
		super();
		this.timeString = timeString;
		this.repeateDaysString = repeateDaysString;
		this.isOpenVoice = isOpenVoice;
		this.vibrateStateOn = vibrateStateOn;
		this.breathLightStateOn = breathLightStateOn;
		this.isOpenAlarm = isOpenAlarm;
		this.type = type;
		this.voice = voice;
	}
	
	/**
	 * A null mask is replaced by "1111111" and stored, so this call then returns "每天". daysTag
	 * needs at least as many entries as the mask has characters.
	 */
	public String getDays(String[] daysTag){
		 String days = null;
		 if(repeateDaysString == null){
			 repeateDaysString = "1111111";
		 }
		 days = DaysFormatter.joinSelectedDays(daysTag, repeateDaysString);
		 return days;
	}
	
	/**
	 * 
	 * @return repeateDaysString 7位0/1字符串，未设置时返回全0
	 */
	public String getRepeateDaysString() {
		return repeateDaysString == null ? "0000000" : repeateDaysString;
	}
	
	/**
	 * "0830" becomes "08:30". A null value, or any string whose length is not four, is returned
	 * unchanged.
	 */
	public String getTime(){
		if(timeString != null && timeString.length() == 4){
			return timeString.substring(0, 2) + ":" + timeString.substring(2);
		}else{
			return timeString;
		}
	}

	public String getTimeString() {
		return timeString;
	}
	
	public int getType() {
		return type;
	}
	
	public String getVoice() {
		return voice;
	}
	
	public boolean isBreathLightStateOn() {
		return breathLightStateOn;
	}
	
	public boolean isOpenAlarm() {
		return isOpenAlarm;
	}

	public boolean isOpenVoice() {
		return isOpenVoice;
	}

	public boolean isVibrateStateOn() {
		return vibrateStateOn;
	}
	
	public boolean isVoiceChanged() {
    /**   
	* @return isVoiceChanged 返回 是否设置了语音状态  
	*/
	return isVoiceChanged;
	}

	public void setBreathLightStateOn(boolean breathLightStateOn) {
		this.breathLightStateOn = breathLightStateOn;
	}
	
	public void setOpenAlarm(boolean isOpenAlarm) {
		this.isOpenAlarm = isOpenAlarm;
	}

	public void setOpenVoice(boolean isOpenVoice) {
		this.isOpenVoice = isOpenVoice;
	}
	
	public void setRepeateDaysString(String repeateDaysString) {
		this.repeateDaysString = repeateDaysString;
	}
	
	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public void setVibrateStateOn(boolean vibrateStateOn) {
		this.vibrateStateOn = vibrateStateOn;
	}
	
    public void setVoice(String voice) {
	this.voice = voice;
    }
	
    public void setVoiceChanged(boolean isVoiceChanged) {
    	
    	/**   
		* @param 设置是否设置了语音状态为  
		*/
    	
		this.isVoiceChanged = isVoiceChanged;
    }

	/**
	 * Prints only the time, the mask and the vibrate and light flags; type, voice and the other
	 * flags are left out.
	 */
	@Override
	public String toString() {
		return "Alarm [timeString=" + timeString + ", repeateDaysString="
				+ repeateDaysString + ", VIBRATE_STATE_ON="
				+ vibrateStateOn + ", BREATH_LIGHT_STATE_ON="
				+ breathLightStateOn
				+ "]";
	}
}
