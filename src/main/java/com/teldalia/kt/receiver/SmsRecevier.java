/*
 * Receives incoming SMS broadcasts, joins the message parts into one trimmed body, and routes it
 * by prefix. Location texts are turned into an upload URL and requested with up to three attempts
 * through LocationCallback. Texts starting "kt" and ending "*", and the watch-status texts, are
 * split on "*". Their key picks an SmsCommand from the handlers table, which saves a StatusRecord
 * whose SmsSaveCallback may raise notifications. Each routed body is also inserted into the
 * message store. The two command branches abort the ordered broadcast so later receivers do not
 * get it.
 */
package com.teldalia.kt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.http.HttpHelper;
import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Base62Encoder;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.NotificationHelper;

import java.util.Map;
import java.util.TreeMap;

public class SmsRecevier extends BroadcastReceiver {

	/** 保存命令处理类的映射表格 */
	public static final Map<String, SmsCommand> handlers = new TreeMap<String, SmsCommand>();
	static {
		// 注册合法的请求处理类
		handlers.put("wz", new LocationStatusCommand());
		// Keys must match one split field exactly; a message whose key is absent is still stored
		// but handled by no command.
		handlers.put("zt", new WatchStatusCommand());
		handlers.put("hm", new FamilyNumberCommand());
		handlers.put("There was a collision", new CollisionCommand());
		handlers.put("Set successfully", new SetSuccessCommand());
		handlers.put("The watch disconnect", new DisconnectCommand());
		handlers.put("Set fail", new SetFailCommand());
		handlers.put("imeicw", new ImeiCommand());
	}

	public SmsRecevier() {
		Logger.verbose("TAG", "SmsRecevier create");
	}

	// 上传服务器
	public static void uploadLocation(final Context context, final String body) {

		// A set isLoaded flag suppresses exactly one upload and is cleared here.
		if (ActivityPager.isLoaded) {
			ActivityPager.isLoaded = false;
			return;
		}

		String lx;
		String x;
		String imei;
		String date = "";
		String seq = "";
		try {
			// Example: body "h?x=12&a=3&X-7" gives l1=6 and l2=10. lx is "&a=3" encoded as
			// "%26a%3D3", x comes from "12", and the tail "X-7" gives date "X" and seq "7". With a
			// single "&" lx is empty, and with none, substring throws and the catch returns.
			final int l1 = body.indexOf("&");
			final int l2 = body.lastIndexOf("&");
			lx = body.substring(l1, l2)
					.replaceAll("&", "%26")
					.replaceAll("=", "%3D");
			int l3 = body.indexOf("=");
			x = Base62Encoder.encodeImei(body.substring(l3 + 1,
					l1));
			imei = AppUtil.joinDateParts(x);
			final String otherimei_short = body.substring(l2 + 1);
			String[] otherimei = otherimei_short.split("-");
			// A first tail part starting "04" is replaced by the current compact time.
			if (otherimei[0].trim().startsWith("04")) {
				date = AppUtil.currentCompactTime();
			} else {
				date = otherimei[0];
			}
			// A missing or empty second part falls back to the seq stored for this imei. Any
			// exception here, including one from a null record, ends the method without an upload.
			if (otherimei.length > 1 && !"".equals(otherimei[1])) {
				seq = otherimei[1];
			} else {
				StatusRecord record =
						LoveAroundDataStore.getInstance(context).queryState(imei);
				seq = record.getSeq() + "";

			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		StringBuilder builder = new StringBuilder();

		builder.append(AppUtil.getServerHost(context)).append(
				"/tracker/tracker/kt01/upload?");
		builder.append("prd=KT01").append("&i=" + imei)
				.append("&p=" + seq);
		builder.append("&r=1");
		// The lct value is a percent-encoded JSON array of one object whose lbs field holds "x="
		// followed by x and the encoded lx segment.
		builder.append("&lct=[%7B%22i%22:%22").append(date)
				.append("%22,%22t%22:%221%22,%22lbs%22:%22x%3D" + x + lx)
				.append("%22%7D]");

		// date is passed as sender and imei as content, which LocationCallback later stores in the
		// LocationPoint.
		requestLocationWithRetry(builder.toString(), context, date, imei, 0);
	}

	/**
	 * 在失败时重试执行网络请求
	 */
	public static void requestLocationWithRetry(String url,
			final Context context, String sender, String content, int count) {

		Logger.info("tag", "模拟请求网址的次数：" + count + "次");

		// Counts 0, 1 and 2 send a request and 3 or more stop, so a chain begun at 0 makes at most
		// three attempts.
		int tryCount = count;
		if (tryCount >= 3) {

			Logger.info("tag", "终止请求时count=" + tryCount);
			return;
		}
		LocationCallback callback = new LocationCallback(url, context, sender,
				content, count);
		HttpHelper.getJsonWithTimeout(url, context, null, callback);
	}

	/**
	 * 手表脱落等状态短信
	 */
	public static boolean isWatchStatusSms(String message) {
		 // Each of the four prefixes must also be matched by a trailing "*".
		 return (message.startsWith("手表脱落*kt") && message.endsWith("*"))||
				( message.startsWith("设置成功*kt") && message.endsWith("*")) ||
				(message.startsWith("设置失败*kt") && message.endsWith("*"))||
				(message.startsWith("发生碰撞*kt") && message.endsWith("*"));

	}

	/** 电池状态 */
	static void reportStatus(Context context, int value,
			Handler handler, String phone) {
		// Only values 1 to 19 (or negative ones) notify: 15 notifies, while 0 and 20 do nothing.
		if (value == 0 || value >= 20) {
			return;
		}
		if (handler != null) {
			BroadcastSender.sendPowerNotify(context, value, phone);
		} else {
			NotificationHelper.notifyPower(context, value, phone);
		}
	}

	/** 脱落状态 */
	static void reportResult(Context context, int value, String message1,
			Handler handler, String phone) {
		// Only mode 1 is reported; every other value is ignored.
		if (value == 1) {
			if (handler != null) {
				BroadcastSender.sendWatchNotify(context, message1, phone);
			} else {
				NotificationHelper
						.notifyWatchTakenOff(context, message1, phone);
			}
		}
	}

	static void saveLocationRecord(Context context, String message,
			String phone, Handler handler) {
		// The save result reaches SmsSaveCallback, which decides whether to notify.
		StatusRecord record = new StatusRecord(message, phone);
		SmsSaveCallback callback = new SmsSaveCallback(context, phone, record,
				handler);

		LoveAroundDataStore.getInstance(context).saveState(phone, record,
				message, callback);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		Logger.verbose("TAG", ">>>>>>>onReceive start>>>>>>>" );
		StringBuilder messageBody = new StringBuilder();
		StringBuilder messageNumber = new StringBuilder();// 此变量跟需要保存的号码对应数据库

		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Object[] pdus = (Object[]) bundle.get("pdus");
			SmsMessage[] messages = new SmsMessage[pdus.length];
			for (int i = 0; i < pdus.length; i++) {
				messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
			}
			for (SmsMessage message : messages) {
				// Multipart messages are joined in PDU order, while the sender comes from the
				// first part only.
				messageBody.append(message.getDisplayMessageBody());
				if (messageNumber.length() == 0) {
					messageNumber.append(message.getDisplayOriginatingAddress());
				}
			}

			String msg = messageBody.toString().trim();
			String mversion = messageNumber.toString();
			Logger.verbose("TAG", "SmsRecevier:smsBody="+msg+" smsNumber="+mversion);
			String c = "";
			// c joins the first three "*" fields with no separator. "kt*zt*138*ok*" gives
			// "ktzt138"; with fewer fields the index throws and c keeps what was already built.
			try {  
				String[] v = msg.split("\\*");

				String v1 = null, v2 = null, v3 = null;
				v1 = v[0];
				if (v1 != null) {
					c = v1;
				}
				v2 = v[1];
				if (v2 != null) {
					c = v1 + v2;
				}
				v3 = v[2];
				if (v3 != null) {
					c = v1 + v2 + v3;
				}
			} catch (Exception e) {
			}
			
			if (msg.startsWith("tr.tracker.example") || msg.startsWith("tr2.tracker.example")) {// 位置信息短信

				uploadLocation(context, msg);
				LoveAroundDataStore.insertMessage(context, mversion, System.currentTimeMillis() + "", msg, "0", c);

			} else if (msg.startsWith("位置:tr.tracker.example") || msg.startsWith("位置:tr2.tracker.example")) {
				uploadLocation(context, msg.substring(msg.indexOf(":") + 1));
				LoveAroundDataStore.insertMessage(context, mversion, System.currentTimeMillis() + "", msg.substring(msg.indexOf(":") + 1), "0", c);

			} else if (msg.startsWith("kt") && msg.endsWith("*")) { // 以kt开头、以*结尾的短信在此处理
				// Example: "kt*zt*138*ok*" splits to kt, zt, 138, ok (split drops the trailing
				// empty field). Key "zt" selects WatchStatusCommand, which reads phone "138" and
				// message "ok" from index 2.
				String[] strings = msg.split("[*]");
				String key_order = strings.length > 1 ? strings[1] : "";
				Logger.info("tag", key_order);
				SmsCommand command = handlers.get(key_order);
				if (command != null) {
					command.handle(strings, 2, context, null);
				}
				// Stored whether or not a command matched.
				boolean saveOk = LoveAroundDataStore.insertMessage(context, mversion, System.currentTimeMillis()+"", msg, "0",c);
				System.out.println("saveOk?--->"+ saveOk);
				abortBroadcast();
				return;
			} else if (isWatchStatusSms(msg)) {// 手表脱落 设置什么时候的 状态短信
				String[] strings = msg.split("[*]");
				Logger.info("tag", strings[0]+strings[2]);
				// Here the key sits at index 2 and fields start at 3, so the body needs at least
				// three fields or strings[2] throws.
				String key_order = strings[2];
				SmsCommand command = handlers.get(key_order);
				if (command != null) {
					command.handle(strings, 3, context, null);
				}
				LoveAroundDataStore.insertMessage(context, mversion, System.currentTimeMillis()+"", msg, "0",c);
				abortBroadcast();
			} 
		}
	}
}
