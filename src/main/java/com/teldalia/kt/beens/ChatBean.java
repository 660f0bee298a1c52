package com.teldalia.kt.beens;

import android.content.Context;

import com.teldalia.kt.utils.AppUtil;

import java.io.File;
import java.io.Serializable;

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
		return AppUtil.getRecordFile(context, user, time + "");
	}
}
