/*
 * Holds one device's identity and settings: imei, relation, online and enabled codes, model code
 * and name, alias, remark, and its family and quiet messages. The accessors only store and return
 * fields, except the online code pair, which also logs each read and write.
 */
package com.teldalia.kt.beens;

import com.teldalia.kt.utils.Logger;

public class DeviceInfo {

	/**
	 * modelCode starts at MODEL_KT01S, while modelName starts at the same literal and is set on
	 * its own.
	 */
	public static String MODEL_KT01S = "KT01S";
	public static String MODEL_KT01L = "KT01L";
	public static String MODEL_GT02 = "GT02";
	
	private String imei;
	private int imeiRelation;
	private int onLineCode;
	private int enabled;
	private FamilyMessage familyMessage;
	private QuietMessage quietMessage;
	private String modelName = "KT01S";
	private String modelCode = MODEL_KT01S;
	private String alias;

	private String remark;

	public DeviceInfo() {
	}

	public DeviceInfo(String imei, int imeiRelation, int onLineCode,
			int enabled) {
		this.imei = imei;
		this.imeiRelation = imeiRelation;
		this.onLineCode = onLineCode;
		this.enabled = enabled;
	}
	
	public int getOnLineCode(){
        Logger.logInfo("OnLineCode","getOnLineCode == " + onLineCode);
		return onLineCode;
	}
	
	public void setOnLineCode(int onLineCode){
        Logger.logInfo("OnLineCode","setOnLineCode == " + onLineCode);
		this.onLineCode = onLineCode;
	}

	public void setFamilyMessage(FamilyMessage familyMessage) {
		this.familyMessage = familyMessage;
	}
	
	public void setQuietMessage(QuietMessage quietMessage){
		this.quietMessage = quietMessage;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public int getEnabled() {
		return this.enabled;
	}
	
	public void setModelCode(String modelCode){
		this.modelCode = modelCode;
		
	}
	
	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}
	
	public String getModelCode(){
		return this.modelCode;
	}

	public void setImeiRelation(int imeiRelation) {
		this.imeiRelation = imeiRelation;
	}
	
	public void setRemark(String remark){
		this.remark = remark;
	}
	
	public String getRemark(){
		return this.remark;
	}
	
	public void setAlias(String alias){
		this.alias = alias;
	}
	
	public void setModelName(String modelName){
		this.modelName = modelName;
	}

	@Override
	public String toString() {
		// Only the imei, the three codes and the two messages are printed; model, alias and remark
		// are left out.
		return "imei:"+imei+";imeiRelation:"+imeiRelation+";onLineCode:"+onLineCode+";isEnable:"+enabled+";famliyMessage:"+familyMessage+";quietMessage:"+quietMessage;
	}
}
