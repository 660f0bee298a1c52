/*
 * Holds one voice message row: the other party (imei, user), direction, recording length,
 * timestamp, read and send state, and two UI flags. The getters derive display text and the
 * recording's file path from these raw values.
 */
package com.teldalia.kt.beens;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldalia.kt.ActivityPager;

import com.teldalia.kt.utils.AppUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一条语音消息（lovearound_voice 表的一行）
 */
public class ChatBean implements Serializable {
	private int id;
	private String imei;
	private String user;
	private int sourceSend;		// 0 收到, 1 发出
	private long recordeTime;	// 录音时长
	private long time;			// 录音文件名（毫秒）
	private int hasRead;
	private String sourceID;
	private int voiceType;
	private int sendState;
	private int delAuto;
	/** true 时显示播放按钮（未在播放） */
	public boolean isPlay = true;
	/** 多选删除时是否选中 */
	public boolean isMultiDel;

	/**
	 * Only seven columns are set here; sourceID, voiceType, sendState and delAuto stay 0 or null
	 * until their setters run.
	 */
	public ChatBean(int id, String imei, String user, int sourceSend, long recordeTime, long time, int hasRead) {
		this.id = id;
		this.imei = imei;
		this.user = user;
		this.sourceSend = sourceSend;
		this.recordeTime = recordeTime;
		this.time = time;
		this.hasRead = hasRead;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImei() {
		return imei;
	}

	public String getUser() {
		return user;
	}

	public int getSourceSend() {
		return sourceSend;
	}

	public long getRecordeTime() {
		return recordeTime;
	}

	public long getTime() {
		return time;
	}

	public int getHasRead() {
		return hasRead;
	}

	public void setHasRead(int hasRead) {
		this.hasRead = hasRead;
	}

	/** 自己发出的消息 */
	public boolean getSourceSendBoolean() {
		return sourceSend == 1;
	}

	/** 录音时长（整秒） */
	public int getRecordeTimeIntsss() {
		// Integer division drops the fraction, so 3500 ms gives 3.
		return (int) (recordeTime / 1000);
	}

	public String getRecordeTimeString() {
		// Two apostrophes mark seconds, so 3500 ms shows as 3''.
		return getRecordeTimeIntsss() + "''";
	}

	public String getTimeString() {
		// Treats time as epoch milliseconds and formats it in the default time zone, creating a
		// new formatter on each call.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/** 手表对应小孩的头像（已下载时） */
	public Bitmap getUserBitmap() {
		// The cache is keyed by imei, so all messages from one watch share one picture.
		return ActivityPager.bitmapCache.get(imei);
	}

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String sourceID) {
		this.sourceID = sourceID;
	}

	public int getVoiceType() {
		return voiceType;
	}

	public void setVoiceType(int voiceType) {
		this.voiceType = voiceType;
	}

	public int getSendState() {
		return sendState;
	}

	public void setSendState(int sendState) {
		this.sendState = sendState;
	}

	public int getDelAuto() {
		return delAuto;
	}

	public void setDelAuto(int delAuto) {
		this.delAuto = delAuto;
	}

	/** 录音文件：<ext>/WZWX_List/<user>/<time>.amr */
	public File getRecordeFile(Context context) {
		// The value of time, written as a decimal string, becomes the file name.
		return AppUtil.getRecordFile(context, user, time + "");
	}
}
