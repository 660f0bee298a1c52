/*
 * Holds the keyword strings of the text-message command protocol and turns an incoming
 * "KT*<key>_<content>" message into a broadcast through BroadcastSender.
 */
package com.teldalia.kt.longsocket;

import android.content.Context;
import com.teldalia.kt.utils.BroadcastSender;

/**
 * 短信指令关键字编码
 */
public class CommandCodes {

	/**
	 * Every command message starts with this prefix, and handleReply and sendRequest drop its
	 * three characters with substring(3), so a prefix of another length would need that index
	 * changed.
	 */
	public static String PREFIX = "KT*";
	public static String SEPARATOR = "_";
	public static String SMS_YZM = "yzm";// 验证码
	public static String SMS_PZJC_ON = "pzjcdj";
	public static String SMS_PZJC_OFF = "pzjckq";
    public static String SMS_PZJC_ALARM_OFF = "pzjcgb";
	public static String SMS_JYSD_ON = "jysdkq";// 静音时段（开）
	public static String SMS_JYSD_OFF = "jysdgb";// 静音时段（关）
	public static String SMS_WZGZ_ON = "wzgzjg";
	public static String SMS_WZGZ_OFF = "wzgzkq";
	public static String SMS_WZGZ_ALARM_OFF = "wzgzgb";
	public static String SMS_CXWZ = "cxwz";// 查询位置
	public static String SMS_SZHM = "szhm";// 设置号码
	public static String SMS_QXHM = "qxhm";
	public static String SMS_DHJT = "dhjt";
	public static String SMS_BDJC_ON = "bdjckq";
	public static String SMS_BDJC_OFF = "bdjcgb";
	public static String SMS_SZSJ = "szsj";
	public static String SMS_RESET = "reset";// 恢复出厂设置（reset）

	/**
	 * 处理回复消息
	 */
	public static void handleReply(Context context, String message) {
		// Example: "KT*cxwz_abc" splits on "_" into "KT*cxwz" and "abc", giving type "cxwz" and
		// content "abc". A message without "_" has no element 1 and throws.
		String type = message.split(SEPARATOR)[0].substring(3);
		String content = message.split(SEPARATOR)[1];
		BroadcastSender.sendCmdResponseSuccess(context, type, content);
	}

	/**
	 * 处理查询短信请求
	 */
	public static void sendRequest(Context context, String message, String extra) {
		String type = message.split(SEPARATOR)[0].substring(3);
		BroadcastSender.sendCmdResponse(context, extra, type);
	}
}
