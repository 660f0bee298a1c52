/*
 * Keeps one long-lived TCP connection to the server and moves protocol commands over it through
 * shared static queues. runLoop checks the network, then calls connect to rebuild the socket and
 * send the login packet, then blocks in readLoop. In readLoop each incoming ProtocolCommand
 * handles itself against this client, and any reply it returns goes onto sendQueue. The static
 * send* methods also queue outgoing commands for writeOne, and some add a timeout task to the
 * delay queue that readOne drains. Voice files travel as chunk lists in requestMap, keyed "S"+id
 * while sending and "R"+id while receiving. stop, or shutdownNotify when the session is taken
 * over, ends the loop.
 */
package com.teldalia.kt.longsocket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.beens.PowerMode;
import com.teldalia.kt.beens.QuietMessage;
import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.http.HttpHelper;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.DES;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.NotificationHelper;
import com.teldalia.kt.utils.TrackDataParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长连接socket客户端：维护连接、读写线程以及命令包发送队列。
 */
@SuppressLint("DefaultLocale")
public class SocketClient {

	private final String host;
	private final int port;
	/**
	 * Per instance. connect sets it true only after the login packet is flushed, and a read
	 * failure sets it false. runLoop also sets it false before each connect, which makes connect
	 * tear down and rebuild the connection.
	 */
	private final AtomicBoolean running;			//运行标志线程安全
	/**
	 * Time in ms of the latest failure or connect attempt. connect will not open a new socket
	 * until 45 s have passed since this value.
	 */
	private volatile long lastFailTime;				//最后失败重连时间
	/**
	 * Static, like the output stream and both worker threads, so every SocketClient instance
	 * shares them. A later instance's connect tears down whatever an earlier one left behind.
	 */
	private static volatile Socket socket;					//socket
	private volatile InputStream inputStream;		 //输入流
	private static volatile OutputStream outputStream;		//输出流
	private static volatile Thread writerThread;			//写发送线程
	private static volatile Thread readerThread;			//读接收线程
	/**
	 * Poll timeout in ms used by writeOne; when nothing is queued within it, a heartbeat is
	 * written. readLoop lowers it to 10000 after a read timeout and restores 45000 after the next
	 * successful read.
	 */
	public static int readTimeout = 45000;

	/**
	 * Unbounded queue of outgoing commands read by writeOne. Replies returned by incoming commands
	 * land here too, and EMPTY_PACKET is put here only to wake the writer.
	 */
	protected static final BlockingQueue<ProtocolCommand> sendQueue;	//消息包发送队列
	/**
	 * Holds DelayedItem tasks such as reply timeouts. readOne takes each one only after its delay
	 * has expired and fires it; an item keyed "STOP" ends that loop.
	 */
	protected static final DelayQueue<DelayedItem> pendingPackets;				//延迟消息发送队列
	/**
	 * Chunk lists of voice files in transit. Files being sent are stored under "S"+id, and files
	 * being received under "R"+id.
	 */
	protected static final Map<String, ChunkedFile> requestMap;			//语音分段文件表
	/**
	 * Set true by start2 and false by stop, clearActive and shutdownNotify.
	 */
	public static final AtomicBoolean active;							//长连接是否激活
	public static final Map<String, String> attributes;					//属性
	/**
	 * Outer flag for runLoop, cleared by stop and shutdownNotify. Once it is false, runLoop exits
	 * after its current readLoop returns and does not reconnect.
	 */
	public static boolean keepRunning = true;

	static final byte EMPTY_BYTES[];
	/**
	 * Sentinel compared by identity. readLoop does not queue it as a reply, writeOne writes
	 * nothing for it, and buildAckState returns it when there is nothing to send.
	 */
	static final ProtocolCommand EMPTY_PACKET;
	/**
	 * Maps each command code string to a ProtocolCommand instance of the matching type. The static
	 * block below fills it once.
	 */
	static final Map<String, ProtocolCommand> commandMap;

	static Context context;
	/**
	 * The one handler shared by all screens; sendToHandler and canSend read it.
	 */
	static Handler handler = null;
	static String tag = "ShakeAndVibrate";
	/**
	 * Chooses between a broadcast and a notification in shutdownNotify.
	 */
	public static boolean notifyAsBroadcast;

	static {
		// Queues and maps are built once per process, before any instance exists, so commands
		// queued by the static send* methods survive while no connection is up.
		sendQueue = new LinkedBlockingQueue<ProtocolCommand>();
		pendingPackets = new DelayQueue<DelayedItem>();
		requestMap = new TreeMap<String, ChunkedFile>();
		active = new AtomicBoolean(false);
		attributes = new HashMap<String, String>();
		EMPTY_BYTES = new byte[0];
		EMPTY_PACKET = new GenericCommand("");
		commandMap = new TreeMap<String, ProtocolCommand>();
		commandMap.put("RAM", new RamMessage());
		commandMap.put("SAM", new SamMessage());
		commandMap.put("ARE", new LoginReplyMessage());
		commandMap.put("TLD", new LoveRoundCmd());
		commandMap.put("SAE", new RecordSendEndReq());
		commandMap.put("ASA", new RecordSendEndRsp());
		commandMap.put("RAU", new RecordSendStartReq());
		commandMap.put("ARA", new RecordAck());
		commandMap.put("SAU", new RecordSendVoiceReq());
		commandMap.put("ACM", new SmsNotifyRsp());
		commandMap.put("RGH", new LocateRequest());
		commandMap.put("SGH", new GroupInfoCommand());
		commandMap.put("MFL", new FlagOffCommand());
		commandMap.put("MOL", new FlagOnCommand());
		commandMap.put("SHJ", new HealthStatusMessage());
		commandMap.put("RAF", new DeviceAlarmCommand());
		commandMap.put("SAF", new SafMessage());
		commandMap.put("ARD", new AddDeviceCommand());
		commandMap.put("QOL", new UpdateOnlineStatusCommand());
		commandMap.put("KOT", new KickOutCmd());
		commandMap.put("LAF", new AlarmFenceCommand());
		commandMap.put("DISIABLE_FUNCTION", new DisableFunctionCommand());
		commandMap.put("ENABLE_FUNCTION", new EnableFunctionCommand());
		commandMap.put("R_S_FN", new FamilyNumberRsp());
		commandMap.put("R_Q_FN", new FnQueryRsp());
		commandMap.put("P_FN", new PhotoNameMessage());
		commandMap.put("R_S_MUTE_RANGE", new MuteRangeRsp2());
		commandMap.put("R_Q_MUTE_RANGE", new MuteRangeRsp());
		commandMap.put("P_MUTE_RANGE", new PushMuteRange());
		commandMap.put("S_DATETIME", new DateTimeReq());
		commandMap.put("R_RESET_TRACKER", new ResetTrackerRsp());
		commandMap.put("P_MSG", new PushMsgCmd());
		commandMap.put("R_S_WORK_MODE", new WorkModeSetRsp());
		commandMap.put("R_Q_WORK_MODE", new WorkModeQueryRsp());
		commandMap.put("R_U_PASSWORD", new ReplyUpdatePasswordMessage());
		commandMap.put("R_G_ACT_CFG", new ActCfgRsp());
		commandMap.put("R_S_ACT_CFG", new SportTargetRsp());
		commandMap.put("R_G_DAILY_ACTIVITY", new DailyActivityRsp());
		commandMap.put("R_CLEAN_DAILY_ACTIVITY", new ReplyCleanDailyActivityMessage());
		commandMap.put("R_D_TRACKER_ACTIVITY", new ReplyDeleteStepRecordMessage());
		commandMap.put("P_WORK_MODE", new WorkModePush());
		commandMap.put("R_S_DATETIME", new DateTimeRsp());
		commandMap.put("R_G_TRACKER_VALIDATION_CODE", new TrackerValidationCodeRsp());
		commandMap.put("R_C_WEARER", new ReplyAddWearerMessage());
		commandMap.put("R_D_WEARER", new ReplyDeleteWearerMessage());
		commandMap.put("R_C_WEARER_AVATAR", new ReplyWearerAvatarMessage());
		commandMap.put("R_G_WEARER_AVATAR", new WearerAvatarRsp());
		commandMap.put("R_C_ALERT_AREA", new ReplyAddAlertAreaMessage());
		commandMap.put("R_U_ALERT_AREA", new AlertAreaResponseCommand());
		commandMap.put("R_G_ALERT_AREA", new GetAlertAreaMessage());
		commandMap.put("R_Q_WEARER", new WearerQueryRsp());
		commandMap.put("R_U_WEARER", new WearerResponseCommand());
		commandMap.put("R_Q_LOCATION", new LocationPageRsp());
		commandMap.put("R_Q_TLL", new TimeLocationListRsp());
		commandMap.put("Q_TRACKER_INFO", new TrackerInfoReq());
		commandMap.put("R_Q_TRACKER_INFO", new TrackerInfoRsp());
		commandMap.put("R_D_TRACKER_LOCATION", new ReplyTrackerLocationMessage());
		commandMap.put("R_C_FEEDBACK", new FeedbackRsp());

		handler = null;
	}

	/**
	 * @param context应用上下文
	 * @param handler
	 * @param host服务器ip
	 * @param port服务器端口
	 * @param user账号
	 * @param pwd密码
	 */
	public SocketClient(Context context, Handler handler, String host, int port
			, String user, String pwd) {
		// The context is stored statically, and each new instance overwrites it. host, port and
		// running belong to the instance.
		SocketClient.context = context;
		this.host = host;
		this.port = port;
		// Starts true, but runLoop sets it false before the first connect. With lastFailTime at 0,
		// that first connect does not wait.
		this.running =  new AtomicBoolean(true);
		this.lastFailTime = 0;
	}

	/**
	 * @param context
	 * @param handler
	 * @param user 账号
	 * @param pwd 密码
	 */
	public SocketClient(Context c, Handler h, String user, String pwd) {
		// Uses AppUtil's default host and port 8080.
		this(c, h, AppUtil.getDefaultHost(c), 8080, user, pwd);
	}

	/**
	 * @param targetID 语音标识
	 * @return 对该语音段构建的回复
	 */
	final ProtocolCommand buildAckState(String targetID) {
		//查找该语音的分段
		ChunkedFile response = requestMap.get(new StringBuilder("R").append(
				targetID).toString());
		if (response == null) {
			// Nothing was registered under this id, so nothing is acknowledged.
			return EMPTY_PACKET;
		}
		// getMissingSummary is "" once every chunk has arrived. Otherwise the non-empty summary
		// goes back with status 1, and nothing is saved yet.
		String miss = response.getMissingSummary();
		//存在没接受的分段；
		if(!"".equals(miss)){
			return new RecordSendEndRsp(1,targetID,miss);
		}
		//准备赋值文件名字
		if (!handleRecordEntry(response, targetID)) {
			// Not saved, so not acknowledged as delivered.
			return EMPTY_PACKET;
		}
		// Status 0 with the empty summary confirms the whole file was saved. This method does not
		// remove the "R"+id entry.
		return new RecordSendEndRsp(0,targetID,miss);
	}

	/**
	 * @param imei
	 * @return
	 */
	static String stripTPrefixFrom(String imei) {
		// Once the id starts with "T", replaceAll removes every "T" in it, not only the first:
		// "T12T3" becomes "123".
		return imei.startsWith("T") ? imei.replaceAll("T", "") : imei;
	}

	/**
	 * 判断设备是否在线
	 * 没有设备状态时视为不在线
	 * @return
	 */
	private static boolean isOnline(String imei)
	{
		// Returns true only when the cache holds an entry with a non-zero online code. A missing
		// entry counts as offline.
		boolean tag = true;
		DeviceInfo info = AppUtil.entityCache.get(imei);
		Logger.info("tag"
				, "onLineStateList.size()="+AppUtil.entityCache.size()
				+"state==null:"+(info==null)+";imei:"+imei
				+";"+(info==null?null:info.getOnLineCode()));
		if(info!=null&&info.getOnLineCode() !=0)
		{
			Logger.info("tag", info.toString());
		}
		else {
			Logger.info("tag", info==null?"state==null":info.toString());
			tag = false;
		}
		return tag;
	}

	/**
	 * @param topActivity
	 * @return
	 */
	static boolean canSend(String topActivity) {
		// On the login screen only a registered handler is required. Anywhere else, the handler
		// must exist and topActivity must be the activity currently on top.
		boolean flag = true;
		if (topActivity.equals(ActivityNames.logInActivity)) {
			if (handler != null) {
			} else {
				flag = false;
			}
		} else {
			if (handler != null && ActivityNames.isTopActivity(context, topActivity)) {
			} else {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * @param b
	 * @return
	 */
	private static int toUnsignedByte(byte b) {
		// Returns the byte as an unsigned value from 0 to 255. For negative b, b % 256 is b itself
		// and b < -128 can never hold, so b + 256 is returned (-1 gives 255, -128 gives 128).
		// Non-negative b comes back unchanged.
		if (b < 0) {
			b = (byte) (b % 256);
			return b < -128 ? b : b + 256;
		} else {
			b = (byte) (b % 256);
			return b <= 127 ? b : b - 256;
		}
	}

	/**
	 * 逐个下载ble升级文件，全部处理完后存入数据库
	 * @param index 当前文件索引
	 * @param list 待下载文件列表
	 */
	void downloadBleFiles(int index, List<UpdataBleFile> list) {
		// Walks the list from the caller's starting index. A file is fetched through
		// HttpHelper.uploadFile only when its local source file is missing and its type is 0;
		// every other file moves straight on to index + 1. The fetch gets a ContinueSendCallback
		// that carries this index and list. When index reaches the list size, the whole list is
		// saved with a ReportCallback.
		if (index == list.size()) {
			Logger.info("tag", "ble文件下载完成");
			LoveAroundDataStore.getInstance(context).saveBleFiles(list, new ReportCallback(this));
		} else {
			UpdataBleFile file = list.get(index);
			File srcFile = UpdataBleFile.getSrcFile(context, file.getProductId(),
					String.valueOf(file.getTimestamp()));
			if (srcFile != null && !srcFile.exists() && file.getType() == 0) {
				HttpHelper.uploadFile(context, srcFile, file.getUrl(),
						new ContinueSendCallback(this, index, list));
			} else {
				downloadBleFiles(index + 1, list);
			}
		}
	}

	/**
	 * @param h
	 */
	public static void setHandler(Handler h) {
		// Replaces the single static handler, so only the most recent caller receives messages
		// through sendToHandler.
		handler = h;
	}

	/**
	 * A closing screen's handler h: drops the messages h still holds, and clears the handler only
	 * while it is still h, so a newer screen's handler stays.
	 */
	public static void clearHandler(Handler h) {
		h.removeCallbacksAndMessages(null);
		if (handler == h) {
			handler = null;
		}
	}

	/**
	 * @param target
	 * @param length
	 * @param file发送语音
	 */
	public static void sendVoice(ChatBean target, File file, long length) {
		// Splits the file and queues its start request under "S"+chat id. A SendChatTask for the
		// same id also goes onto the delay queue.
		queueVoiceFile(target.getImei(), new StringBuilder().append(
				target.getId()).toString(), file, length, "DF");
		enqueueDelayed(new DelayedItem(
				new StringBuilder().append(target.getId()).toString(),
				new SendChatTask(target)));
	}

	/**
	 * @param re
	 * @param targetID
	 * @return false when the voice file could not be saved
	 */
	private boolean handleRecordEntry(ChunkedFile re, String targetID) {
		// Checksum "AM" marks an alarm recording: it is saved as ALARM_<name> and recorded with
		// saveAlarm. Any other checksum is saved under the current time in ms and recorded as a
		// ChatBean, with voice type 1 for "HJ". The method returns false only when saveTo fails,
		// and in that case nothing reaches the data store.
		String key_user = AppUtil.getStringPrefOrEmpty(context, "key_user");
		if(re.getChecksum().equals("AM"))//报警
		{
			if (!re.saveTo(AppUtil.getRecordFile(context, key_user, "ALARM_" + re.getFileName()))) {
				return false;
			}

			LoveAroundDataStore ps = LoveAroundDataStore.getInstance(context);
			ps.saveAlarm(re.getFileName(), new StringBuilder("ALARM_").append(re.getFileName()).toString(), new ClearPendingCallback(this, targetID, re));
		}
		else
		{
			// curTime both names the saved file and becomes the ChatBean's time, which keeps the
			// record tied to that file.
			long curTime = System.currentTimeMillis();
			if (!re.saveTo(AppUtil.getRecordFile(context, key_user, curTime+""))) {
				return false;
			}
			final ChatBean cb = new ChatBean(0,re.getFileName(),key_user,0,re.getLength(),curTime,0);

			if(re.getChecksum().equals("HJ")){
				cb.setVoiceType(1);
			}
			Logger.info("tag",curTime+";re.getType()="+re.getChecksum());
			cb.setSourceID(targetID);
			LoveAroundDataStore ps = LoveAroundDataStore.getInstance(context);
			ps.saveVoice(context, cb, new ChatSendCallback(this, targetID, cb, re));
		}
		return true;
	}

	/**
	 * 设置待机模式
	 * @param p	含待机模式实体
	 */
	public static void sendWorkMode(PowerMode p) {
		// The same timeId goes into the request and into the WorkModeOverTimeTask placed on the
		// delay queue.
		String timeId = AppUtil.currentMillisTime();

		String param = p.toJson();
		enqueueCommand(new WorkModeSetReq(timeId, param)); // 设置
		enqueueDelayed(new DelayedItem(timeId, p.getImei(), new WorkModeOverTimeTask(timeId,p))); //延迟任务
	}

	public static void enqueueDelayed(DelayedItem item) {
		// DelayQueue.put does not block. The item becomes visible to readOne only after its delay
		// has passed.
		if( pendingPackets!=null ){
			Logger.debug("Packet", "添加进发送包队列:cmd="+item.getKey() );
			pendingPackets.put(item);
		}
	}
	private static void enqueueCommand(ProtocolCommand item) {
		if(sendQueue!=null){
			Logger.debug("Packet", "添加进发送包队列:cmd="+item.command );
			try {
				// The queue is unbounded, so put effectively does not wait. If the thread is
				// interrupted, the command is only logged and is lost.
				sendQueue.put(item);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * @param imei
	 */
	public static void sendWorkModeQuery(String imei) {
		String timeId = AppUtil.currentMillisTime();
		enqueueCommand(new WorkModeQuery(timeId, imei) ); // 查询
	}

	public static void sendCommand(String imei, int i, int j) {
		enqueueCommand(new LocationPageReq(AppUtil.currentMillisTime(),imei,i,j));
	}

	/**
	 * @param imei
	 * @param modifyTime
	 * @param d
	 */
	void saveFamilyEntry(String imei, long modifyTime, String d) {
		// Reads the user id and name from preferences and saves them with the imei's contact data
		// d. FamilySuccessCallback receives this client and the imei.
		String targetID = AppUtil.getStringPrefOrEmpty(context, "userID");
		String name = AppUtil.getStringPrefOrEmpty(context, "name");

		LoveAroundDataStore.getInstance(context).saveFamily(imei, modifyTime, targetID, name, d,new FamilySuccessCallback(this,imei));
	}

	/**
	 * @param imei手表
	 * @param msg
	 */
	public static void sendPair(String imei, String msg) {
		enqueueCommand(new GetAlertAreaMessage(imei, msg));
	}

	/**
	 * @param name文件名字
	 * @param sid发送者唯一标识
	 * @param length语音长度
	 * @param packageNum语音文件分割数
	 * @param lastPackageLen 最后一个文件大小
	 * @param checksum签名
	 */
	void registerReceive(String name, String sid, int length,int packageNum,
			long lastPackageLen, String checksum) 
	{
		// Rejects a negative chunk count, or one larger than the total byte length, since each
		// chunk needs at least one byte. For example, length 20480 with 3 chunks passes, while 5
		// chunks for length 4 is rejected.
		if (packageNum < 0 || packageNum > length) {
			Logger.info("tag", "invalid package count: " + packageNum);
			return;
		}
		// put replaces any earlier entry under "R"+sid, so a repeated start request discards
		// chunks already stored.
		ChunkedFile response = new ChunkedFile(packageNum);
		response.setFileName(name);
		// The length field holds lastPackageLen, the size of the last chunk; the expected size
		// holds the total.
		response.setLength(lastPackageLen);
		response.setExpectedSize(length);
		response.setChecksum(checksum);
		requestMap.put( String.valueOf("R".concat(sid) ), response);
	}

	/**
	 * @param name文件名字
	 * @param sid发送者唯一标识
	 * @param file发送文件
	 * @param length语音长度
	 */
	private static void queueVoiceFile(String name, String sid, File file,
			long length,String checksum) 
					{
		// Each read of up to 10240 bytes becomes one chunk, copied to its exact length. A
		// 25000-byte file read in full blocks gives chunks of 10240, 10240 and 4520, so packageNum
		// is 3 and size is 25000.
		int size = 0;
		List<byte[]> fileListOfValue = new ArrayList<byte[]>();
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			byte buf[] = new byte[10240];
			int len = -1;
			while ( (len = input.read(buf) ) != -1) {
				byte data[] = new byte[len];
				System.arraycopy(buf, 0, data, 0, len);
				fileListOfValue.add(data);
				size += len;
			}
		} catch (FileNotFoundException e) {
			// A missing or unreadable file queues nothing and leaves requestMap unchanged.
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException ignore) {
				}
			}
		}
		int packageNum = fileListOfValue.size();
		if( packageNum ==0 )
		{
			//还没有录制声音，结束
			Logger.info("tag", "没有语音字节，不发送");
		}
		else {
			//开始的时候写入map
			ChunkedFile response = new ChunkedFile(packageNum);
			response.setChunks(fileListOfValue);
			response.setFileName(name);
			response.setExpectedSize(size);
			// The chunks stay in requestMap under "S"+sid so that sendSegmentsRequest and
			// sendSegmentsAck can later read them by index.
			requestMap.put( String.valueOf( "S".concat(sid) ), response);

			// 只发送一次请求，等回复了才真正发送语音
			enqueueCommand(new RecordSendStartReq(name, sid, size
					, packageNum, length,checksum));
		}
	}

	/**
	 * @param imei手表
	 */
	public static void sendTriple(String imei, String begindate, String enddate) {
		enqueueCommand(new CommandReq(imei, begindate, enddate));
	}

	/**
	 * @param targetID发送者唯一标识
	 * @param packageID 回复的包的索引
	 * @param data块数据
	 */
	void storeChunk(String targetID, String packageID, byte data[]) {
		// Chunks for an unknown id, or with an index outside 0 to count-1, are dropped. A repeated
		// index overwrites the earlier data.
		ChunkedFile response = requestMap.get( "R".concat(targetID) );
		if (response != null){
			int index = Integer.parseInt(packageID);
			if (index >= 0 && index < response.getChunkCount()) {
				response.setChunk(index, data);
			}
		}
	}

	/**
	 * @param d
	 * @param flag
	 */
	void saveFamilies(String d, boolean flag) {
		// Each array entry is handed to the store on its own. A malformed entry ends the loop;
		// entries before it are already saved and later ones are skipped.
		try {
			JSONArray jsonArray = new JSONArray(d);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				FamilyMessage p = new FamilyMessage(json);
				LoveAroundDataStore.getInstance(context).saveFamily
				(p.getImei(), p.getLastUpdateTime(), p.getUserId(), p.getUserName(), p.getContactsJson(),new FamilyUpdateCallback(this,flag, p));
			}
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * @param imei
	 * @param avatarByte
	 */
	public static void sendBytes(String imei, byte[] avatarByte) {
		enqueueCommand(new AddWearerAvatarMessage(AppUtil.currentMillisTime(),
				imei, avatarByte));
	}

	/**
	 * @param s
	 * @param aobj
	 */
	private void logFormat(String s, Object aobj[]) {
		// s is a format string, so any literal % in it must be escaped, or String.format throws.
		Logger.info("tag", String.format(s, aobj));
	}

	/**
	 * @param data返回包
	 */
	private  void handleUpdateList(JSONArray data){
		// Each object may list several devices in a comma-separated imei field, and one
		// UpdataBleFile is made per device. For example, "a,b" gives two entries that share
		// version, url and timestamp. Non-object entries are skipped, and a missing type becomes
		// -1.
		List<UpdataBleFile> bleFileList = new ArrayList<UpdataBleFile>();
		if (data != null) {
			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.optJSONObject(i);
				if (jsonObject == null) {
					continue;
				}
				String version = jsonObject.optString("version");
				int type = jsonObject.optInt("type", -1);
				String imeis = jsonObject.optString("imei");// 多个imei用","分割

				String msg = jsonObject.optString("message");
				String productId = jsonObject.optString("productId");

				String[] imei = imeis.split(",");
				long timestamp = jsonObject.optLong("timestamp", 0);
				String url = jsonObject.optString("url");
				UpdataBleFile f = null;
				for (String imei2 : imei) {
					f = new UpdataBleFile(version, type, imei2, msg,
							productId, timestamp, url);
					bleFileList.add(f);
				}
			}

			// The list is handed to a new ListSenderThread built with this client, even when the
			// list is empty.
			ListSenderThread listSenderThread = new ListSenderThread(this,
					bleFileList);//当前类this传递
			listSenderThread.start();
		}
	}

	/**
	 * @param json
	 * @param success
	 */
	void handleProfile(JSONObject json, int success) {
		// Builds the work mode from json and saves it. WorkModeCallback receives the success code
		// and the mode.
		PowerMode p = PowerMode.fromJson(json);
		// 存储数据库，根据成功失败，处理界面
		LoveAroundDataStore.getInstance(context).saveWorkMode(p,new WorkModeCallback(this,success, p));
	}
	/**
	 * @param high
	 * @param mid
	 * @param low
	 * @param positive
	 * @return
	 */
	static int toInt(byte high, byte mid, byte low, byte positive) {
		// Assembles a little-endian int: the first argument fills bits 0-7 and positive fills bits
		// 24-31, each read unsigned first. toInt(0x78, 0x56, 0x34, 0x12) gives 0x12345678, which
		// undoes lowByte, byteShift8, byteShift16 and byteShift24 applied to that int.
		return toUnsignedByte(high) + (toUnsignedByte(mid) << 8)
				+ (toUnsignedByte(low) << 16)
				+ (toUnsignedByte(positive) << 24);
	}

	/**
	 * @param msg
	 * @param obj
	 */
	static void sendToHandler(int msg, Object obj) {
		// With no handler set, the message is silently dropped.
		if (handler != null) handler.obtainMessage(msg, obj).sendToTarget();
	}

	/**
	 * @param imei
	 * @param modifyTime
	 * @param d
	 */
	void saveQuietEntry(String imei, long modifyTime, String d) {
		String targetID = AppUtil.getStringPrefOrEmpty(context, "userID");
		String name = AppUtil.getStringPrefOrEmpty(context, "name");

		LoveAroundDataStore.getInstance(context).saveQuiet
		(imei, modifyTime, targetID, name, d,new QuiteTimeSuccessCallback(this,imei));
	}

	/**
	 * @param imei手表
	 * @param avatarMode
	 */
	public static void sendPairCmd(String imei, String avatarMode) {
		enqueueCommand(new WearerAvatarReq(imei, avatarMode));
	}

	/**
	 * @param imei手表
	 * @param begindate
	 * @param enddate
	 */
	public static void sendTripleCmd(String imei, String begindate, String enddate) {
		enqueueCommand(new DateTimeReq(AppUtil.currentMillisTime(), imei, begindate, enddate));
	}

	/**
	 * @param d
	 * @param flag
	 */
	void saveQuietList(String d, boolean flag) {
		// Follows the same pattern as saveFamilies, with rule lists. A JSON error stops at the bad
		// entry; earlier entries have already gone to the store.
		try {
			JSONArray jsonArray = new JSONArray(d);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				QuietMessage p = new QuietMessage(json);
				LoveAroundDataStore.getInstance(context).saveQuiet
				(p.getImei(), p.getLastUpdateTime(), p.getUserId(), p.getUserName(), p.getRulesJson(),new QuiteTimeUpdateCallback(this,flag, p));
			}
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
	}


	/**
	 * @param i intValue
	 * @return
	 */
	static byte byteShift16(int i) {
		return byteShift16Impl(i);
	}
	private static byte byteShift16Impl(int i) {
		// Returns bits 16-23 of i; for 0x12345678 that is 0x34.
		return (byte) (i >> 16);
	}

	/**
	 * @param imei手表
	 */
	public static void sendSimple(String imei) {
		enqueueCommand(new FnQueryReq(AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param imei手表
	 */
	public static void sendMuteRangeQuery(String imei) {
		enqueueCommand(new MuteRangeReq(AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param imei 手表
	 * @param param
	 */
	public static void sendStatusPair(String imei, String param) {
		// The request carries only param. The imei goes to the FamilyOverTimeTask placed on the
		// delay queue under the same timeId.
		String timeId = AppUtil.currentMillisTime();
		enqueueCommand(new FamilyNumberReq(timeId, param));
		enqueueDelayed(new DelayedItem(timeId, param, new FamilyOverTimeTask(timeId, imei)));
	}
	/**
	 * @param targetID   手表
	 * @param dateFrom   开始时间
	 * @param dateTo   结束时间
	 */
	public static void sendDailyActivity(String targetID, String dateFrom, String dateTo) {
		Logger.verbose("tag","addDailyActivityPackage+" +
				"dateFrom:"+dateFrom+"dateTo:"+dateTo );
		
		enqueueCommand(new GetDailyActivityMessage( AppUtil.currentMillisTime(), 
				targetID, dateFrom, dateTo));
	}
	/**
	 * @param i
	 * @return
	 */
	static byte byteShift24(int i) {
		// Returns bits 24-31: 0x12 for 0x12345678. The arithmetic shift copies the sign bit down,
		// but the cast keeps only the low byte.
		return (byte) (i >> 24);
	}

	/**
	 * @param imei手表
	 */
	public static void sendRandomCode(String imei) {
		// nextInt(999999) + 1 gives a value from 1 to 999999. It is padded to six digits (42
		// becomes "000042") and appended to the time id.
		int num1 = new Random().nextInt(999999) + 1;
		DecimalFormat df = new DecimalFormat("000000");
		String gaddress = df.format(num1);
		enqueueCommand(new TimeLocationListReq( new StringBuilder().append(AppUtil.currentMillisTime()).append(gaddress).toString() 
				));
	}

	/**
	 * @param imei手表
	 * @param param
	 */
	public static void sendAlarmPair(String imei, String param) {
		String timeId = AppUtil.currentMillisTime();
		// As in sendStatusPair, param goes in the request and the imei only goes to the
		// QuiteTimeOverTimeTask on the delay queue.
		enqueueCommand(new MuteRangeReq2(timeId, param));
		//延迟任务
		enqueueDelayed(new DelayedItem(timeId, param, new QuiteTimeOverTimeTask(timeId, imei)));
	}

	public static void sendHeartbeat() {
		// Queues the same command type as sendRandomCode, but with only the time id.
		enqueueCommand(new TimeLocationListReq(AppUtil.currentMillisTime()));
	}

	/**
	 * @param imei手表
	 */
	public static void sendCmd(String imei) {
		enqueueCommand(new AddWearerMessage( AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param imei 手表
	 * @param param
	 */
	public static void sendTimedPair(String imei, String param) {
		String timeId = AppUtil.currentMillisTime();
		enqueueCommand(new UpdatePasswordMessage(timeId, imei, param));
	}

	/** 意见反馈（ActivityUserInfoBack），回复交给当前handler的what 1 */
	public static void sendFeedback(String content, String contact) {
		enqueueCommand(new FeedbackReq(AppUtil.currentMillisTime(), content, contact));
	}

	public static void sendSportRequest() {
		enqueueCommand(new WearerQueryReq(AppUtil.currentMillisTime()));
	}

	/**
	 * @param imei手表
	 */
	public static void sendSimpleCmd(String imei) {
		enqueueCommand(new DeleteWearerMessage( AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param targetID发送者唯一标识
	 * @param packageIDs待发送分段
	 */
	final void sendSegmentsAck(String targetID, String packageIDs) {
		// packageIDs is a "-"-separated list of chunk indexes. For example, "0-2" queues chunks 0
		// and 2 of the "S"+targetID file. Unknown files and out-of-range indexes are skipped, but
		// the end request is queued after the loop even if no chunk was.
		String[] packages = packageIDs.split("-");
		ChunkedFile requestAndResponse =  requestMap.get("S"+targetID);	//查找该语音的等待分段文件
		int packageID;
		for (String aPackage : packages) {
			packageID = Integer.parseInt(aPackage);
			if (requestAndResponse == null || packageID < 0
					|| packageID >= requestAndResponse.getChunkCount()) {
				continue;
			}
			enqueueCommand(new RecordSendVoiceReq(targetID,
					packageID + "", requestAndResponse//查找当前packageID对应的文件数据
					.getChunk(packageID)));
		}
		enqueueCommand(new RecordSendEndReq(targetID));
	}

	/**
	 * @param i
	 * @return
	 */
	static byte byteShift8(int i) {
		// Returns bits 8-15: 0x56 for 0x12345678.
		return (byte) (i >> 8);
	}

	/**
	 * @param imei手表
	 */
	public static void sendDeviceCmd(String imei) {
		enqueueCommand(new WearerUpdateCommand(AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param mLatLon
	 * @param imei
	 */
	final void queryUserSetting(String mLatLon, String imei) {
		// Passes the current user, the imei and mLatLon to the store's markVoicePlayed.
		// StatusCallback receives the imei and mLatLon.
		LoveAroundDataStore.getInstance(context)
		.markVoicePlayed(
		AppUtil.getStringPrefOrEmpty(context, "key_user"), imei,
		mLatLon, new StatusCallback(this, imei, mLatLon));
	}

	/**
	 * @param i
	 * @return
	 */
	static byte lowByte(int i) {
		// Returns bits 0-7: 0x78 for 0x12345678.
		return (byte) i;
	}

	/**
	 * @param imei手表
	 */
	public static void sendInfoCmd(String imei) {
		enqueueCommand(new AddAlertAreaMessage(AppUtil.currentMillisTime(), imei));
	}

	/**
	 * @param sid
	 * @param mid
	 */
	final void saveUserSetting(String sid,final String mid) {
		// Calls updateVoiceSendState with state 2 for the current user, sid and mid.
		// DeleteCallback receives sid and mid.
		LoveAroundDataStore.getInstance(context).updateVoiceSendState(
		AppUtil.getStringPrefOrEmpty(context, "key_user"), sid,
		mid, 2, new DeleteCallback(this, sid, mid));
	}

	public static void testSportPackage() {
		Logger.debug("tag","testSportPackage发送测试消息处理");
		// Posts a fixed JSON string with what code 32121, but only while the sport screen is on
		// top and a handler is set.
		if (canSend(ActivityNames.sportActivity)) {

			String testSpotGoalPackJson = "{\"wearerId\":63328765715333120, \"stepsTarget\":2500}";
			sendToHandler(32121, testSpotGoalPackJson);
		}
	}

	
	public static void sendAlertAreaUpdate(String imei) {
		enqueueCommand(new AlertAreaUpdateCommand(AppUtil.currentMillisTime(), imei));
	}

	public static void testDailyActivity() {
		if (canSend(ActivityNames.sportActivity)) {
			// Uses the same gate as testSportPackage and posts a fixed three-day array with what
			// code 32123.
			sendToHandler(32123,
					"["
					+ "{\"steps\":5232,\"stepsTarget\":1500,\"activityDate\":\"20141201\"},"
					+ "{\"steps\":2312,\"stepsTarget\":3500,\"activityDate\":\"20141202\"},"
					+ "{\"steps\":4700,\"stepsTarget\":3500,\"activityDate\":\"20141203\"}"
					+ "]");
		}
	}
	
	/**
	 * @param imei
	 * 发送请求本机额外信息指令包
	 */
	public static void sendTrackerInfo(String imei) {
		enqueueCommand(new TrackerInfoReq(imei, AppUtil.currentMillisTime() ) );		
	}
	/**
	 * @param imei
	 * 发送请求本机当前位置指令包
	 */
	public static void sendLocationQuery(String imei) {
		enqueueCommand(new TrackerLocationMessage( imei,AppUtil.currentMillisTime()));		
	}
	
	/**
	 * @param imei
	 */
	public static void sendImportantMessage(String imei) {
		String timeId = AppUtil.currentMillisTime();
		enqueueCommand(new TrackerValidationCodeReq(imei, timeId));
		// The delay item stored under timeId runs a NoOpTask when it expires.
		enqueueDelayed(new DelayedItem(timeId, "process important message", new NoOpTask()));
	}


	/**
	 * 发送指令相关函数
	 * @param imei
	 */
	public static void sendCommandMsg(String imei) {
		String timeId = AppUtil.currentMillisTime();
		enqueueCommand(new ResetTrackerReq(timeId, imei));
	} 
	
	/**
	 * 每个分号分隔的imei前加T
	 * @param cmd
	 * @return
	 */
	public static String wrapImeis(String cmd) {
		// Adds "T" before each ';'-separated id, so "a;b" becomes "Ta;Tb". A single id, including
		// the empty string, becomes "T"+cmd. Because split drops trailing empty pieces, "a;" also
		// takes that path and returns "Ta;".
		String[] list = cmd.split(";");
		if (list.length == 1) {
			return "T" + cmd;
		}
		StringBuffer buf = new StringBuffer();
		
		for (int i = 0, len = list.length; i < len; i++) {
			buf.append("T" + list[i] + ";");
		}
		
		if (buf.length() > 0) {
			return buf.substring(0, buf.length() - 1);	//去掉尾部;分隔符
		} else {
			return "T" + cmd;
		}
	}

	/**
	 * 版本号大于1000时返回false，其他情况返回true
	 * @param imei
	 * @return
	 */
	public static boolean isVersionOk(String imei) {
		// Reads the device remark as a number: anything over 1000 returns false. No cache entry,
		// no remark or a non-numeric remark returns true, so "1001" gives false and "abc" gives
		// true.
		DeviceInfo info = AppUtil.entityCache.get(imei);
		
		if (info == null || info.getRemark() == null) {	 
			return true;
		}
		int bVersion = 0;
		try {
			bVersion = Integer.parseInt(info.getRemark());
			Logger.debug(tag, "bver>>>" + bVersion);
			if ( bVersion> 1000) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 判断设备是否在线
	 * @param imei
	 * @return
	 */
	public static boolean isDeviceOnline(String imei) {
		return isOnline(imei);
	}
	
	private void readLoop() {
		logFormat("", new Object[] { "" });
		// Two read timeouts in a row (retry 0, then 1, then 2) end the loop with running still
		// true, and runLoop then reconnects. Any successful read resets retry to 0.
		int retry = 0;
		ProtocolCommand packet = null;
		ProtocolCommand requestPacket = null;
		while (running.get()) {
			try {
				//超时次数未超限时继续读
				if (retry <= 1) {
					try {
						Logger.info("tag", "阻塞准备读服务器数据");
						// Blocks for up to the socket's 60 s read timeout.
						packet = ProtocolCommand.readFrom(inputStream);
						retry = 0;
						if (readTimeout != 45000) {
							readTimeout = 45000;
						}
					} catch (SocketTimeoutException e) {
						e.printStackTrace();
						logFormat("read packet timeout in retry #%s",
						 new Object[] { Integer.valueOf(retry) });
						// Shortens writeOne's poll, so a heartbeat goes out within 10 s if nothing
						// else is queued.
						readTimeout = 10000;
						//超时后，循环几次
						retry++;
						continue;
					}catch (IOException ioerr) {
						// An I/O error or NullPointerException stops reading without updating
						// lastFailTime.
						running.set(false);
						return;
					}catch (NullPointerException e) {
						running.set(false);
						return;
					}
					
					// Each command handles itself against this client. Its reply is queued for the
					// writer unless it is the EMPTY_PACKET sentinel.
					requestPacket = packet.handle(this);
					
					if (EMPTY_PACKET != requestPacket) {
						Logger.info("tag", "添加进包队列");
						sendQueue.put(requestPacket);
					}
					continue;
				}
				logFormat("retry over times, reconnecting", new Object[]{ Integer.valueOf(retry) });
			} catch (InterruptedException interruptedexception) {
				running.set(false);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
				logFormat("receiving error: %s, isRunning=%b retry", new Object[] {
						throwable.toString(), Boolean.valueOf(running.get()) });
				lastFailTime = System.currentTimeMillis();
			}
			break;
		}

	}

	/**
	 * 开始连接socket流程
	 *     重置socket为null，reset各种变量，开始建立新socket连接，
	 *    发送登陆，状态设置running
	 */
	private void connect() throws IOException, InterruptedException {
		logFormat("connecting to %s:%d", new Object[] { host, port });
		long curTime = System.currentTimeMillis();

		// Sleeps in 5 s steps while not running and less than 45 s have passed since lastFailTime.
		// A failure 10 s ago means about 35 s of waiting; with lastFailTime at 0 there is no wait.
		for (; !running.get()
		//状态是异常，且45秒内
				&& curTime - lastFailTime < 45000; curTime = System
				.currentTimeMillis()) {
			logFormat("wait 15s and retry", new Object[0]);
			Thread.sleep(5000L);
		}

		if (!running.get()) {
			// lastFailTime is stamped on every attempt, so even a successful reconnect must be
			// followed by 45 s before the next one can proceed.
			lastFailTime = curTime;
			//清空发送队列
			if (!sendQueue.isEmpty())
				sendQueue.clear();
			
			//停止读写两线程
			if(writerThread!=null)
			{
				// Commands queued before the reconnect have just been cleared. Both worker threads
				// are interrupted and set to null so that start2 can create new ones.
				writerThread.interrupt();
				writerThread =null;
			}
			if(readerThread!=null)
			{
				readerThread.interrupt();
				readerThread =null;
			}
			//清空输入输出流
			try {
				if (inputStream != null) {
					inputStream.close();
					inputStream = null;
				}
			} catch (Throwable throwable) {
			}

			try {
				if (outputStream != null) {
					outputStream.close();
					outputStream = null;
				}
			} catch (Throwable throwable) {
			}
			//设置socket
			try {
				if (socket != null) {
					if (!socket.isClosed()) {
						socket.close();
						socket = null;
					}
				}
			} catch (Throwable throwable) {
			}

			logFormat("reconnect()+准备连接new Socket();", new Object[0]);
			// Reads block for at most 60 s. The connect timeout of 0 places no limit on opening
			// the connection.
			socket = new Socket();
			socket.setSoTimeout(60000);

			socket.connect(new InetSocketAddress(host, port), 0);
			logFormat("connected to %s:%d", new Object[] { host, port });
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			
			//开始登录
			String open = new DES().convert(AppUtil.getStringPrefOrEmpty(context, "socket_pass"), "ENCODE", DES.getCodeKey());//加密
			// The login packet is the first thing written on the new stream: the DES-encoded
			// stored password plus the stored user id. running turns true only after it is
			// flushed.
			String did = AppUtil.getStringPrefOrEmpty(context, "key_user");
			new ClientInfoRequest(did,open).writeTo(outputStream);
			
			outputStream.flush();
			running.set(true);
		}
	}



	/**
	 * @return判断设备是否可用
	 */
	public static boolean isStateEnabled(String imei) {
		// Devices missing from the cache count as enabled. Otherwise only enabled == 1 counts.
		boolean isEnable = true;
		DeviceInfo d = AppUtil.entityCache.get(imei);
		if (d != null) {
			isEnable = d.getEnabled() == 1;
		}
		return isEnable;
	}

	/**
	 * @param imei
	 * @return
	 */
	public static String normalizeImei(String imei) {
		//手表imei头
		String headOfImei = "8608600000006";
		// Each listed group of four ids maps to the first id of its group, so 860860000000668
		// becomes 860860000000666. Any other id, including unlisted ones with these prefixes,
		// comes back unchanged.
		if (imei.startsWith(headOfImei) ) {
			if ("860860000000666".equals(imei) || "860860000000667".equals(imei)
					|| "860860000000668".equals(imei)
					|| "860860000000669".equals(imei)) {
				imei = "860860000000666";
			} else if ("860860000000670".equals(imei)
					|| "860860000000671".equals(imei)
					|| "860860000000672".equals(imei)
					|| "860860000000673".equals(imei)) {
				imei = "860860000000670";
			} else if ("860860000000674".equals(imei)
					|| "860860000000675".equals(imei)
					|| "860860000000676".equals(imei)
					|| "860860000000677".equals(imei)) {
				imei = "860860000000674";
			} else if ("860860000000678".equals(imei)
					|| "860860000000679".equals(imei)
					|| "860860000000680".equals(imei)
					|| "860860000000681".equals(imei)) {
				imei = "860860000000678";
			} else if ("860860000000682".equals(imei)
					|| "860860000000683".equals(imei)
					|| "860860000000684".equals(imei)
					|| "860860000000685".equals(imei)) {
				imei = "860860000000682";
			} else if ("860860000000686".equals(imei)
					|| "860860000000687".equals(imei)
					|| "860860000000688".equals(imei) 
					|| "860860000000689".equals(imei)) {
				imei = "860860000000686";
			}
		} else if (imei.startsWith("864078010003")) {
			if ("864078010003011".equals(imei) || "864078010003029".equals(imei)
					|| "864078010003037".equals(imei)
					|| "864078010003045".equals(imei)) {
				imei = "864078010003011";
			} else if ("864078010003052".equals(imei)
					|| "864078010003060".equals(imei)
					|| "864078010003078".equals(imei)
					|| "864078010003086".equals(imei)) {
				imei = "864078010003052";
			} else if ("864078010003094".equals(imei)
					|| "864078010003102".equals(imei)
					|| "864078010003110".equals(imei)
					|| "864078010003128".equals(imei)) {
				imei = "864078010003094";
			} else if ("864078010003136".equals(imei)
					|| "864078010003144".equals(imei)
					|| "864078010003151".equals(imei)
					|| "864078010003169".equals(imei)) {
				imei = "864078010003136";
			} else if ("864078010003177".equals(imei)
					|| "864078010003185".equals(imei)
					|| "864078010003193".equals(imei)
					|| "864078010003201".equals(imei)) {
				imei = "864078010003177";
			} else if ("864078010003219".equals(imei)
					|| "864078010003227".equals(imei) 
					|| "864078010003235".equals(imei) 
					|| "864078010003243".equals(imei)) {
				imei = "864078010003219";
			}

		}
		return imei;
	}

	/**
	 * @param imei
	 * 发送查询手表运动目标请求包
	 */
	public static void sendSportTarget(String imei) {
		String timeId = AppUtil.currentMillisTime();
		Logger.verbose("tag", "addGetSportTargetPackage+timeId="+timeId );
		enqueueCommand(new ActCfgReq(timeId, imei));
	}

	
	/**
	 * 从延迟发送包队列中取出指定的包并移除
	 * @param packetKey
	 * @return 取出的包，没有则返回null
	 */
	final DelayedItem takePacket(String packetKey) {
		// Removes and returns the first item whose key equals packetKey, or null if none matches.
		// DelayQueue's iterator does not follow delay order, so with duplicate keys the removed
		// item need not be the earliest.
		Iterator<DelayedItem> iterator = pendingPackets.iterator();
		DelayedItem item = null;
		
		while(iterator.hasNext()) {
			item = iterator.next();

			if(item.getKey().equals(packetKey)) {
				pendingPackets.remove(item);
				return item;
			}
		}
		return null;
	}
	/**
	 * @param targetID
	 */
	final void sendSegmentsRequest(String targetID) 
	{
		// Queues every chunk of the "S"+targetID file in index order, then the end request. If no
		// such entry exists, only the end request is queued.
		ChunkedFile requestAndResponse = requestMap.get("S"+targetID);

		if(requestAndResponse!=null) 
		{
			//发送该语音分段
			for(int i = 0; i < requestAndResponse.getChunkCount(); i++) 
			{
				enqueueCommand(new RecordSendVoiceReq(targetID, i+"", requestAndResponse.getChunk(i)) );
			}
		}
		//发送语音结束标识
		enqueueCommand(new RecordSendEndReq(targetID));
	}

	/**
	 * @param content返回包
	 */
	final void shutdownNotify(String content) {
		// Depending on notifyAsBroadcast, either broadcasts content or shows a notification. It
		// then clears running, active and keepRunning, so runLoop ends without reconnecting, and
		// stops the tracking and SAV services.
		if (notifyAsBroadcast) {
			Logger.info("tag", "踢掉发广播");
			BroadcastSender.sendSocketMessage(context, content);
		} else {
			Logger.info("tag", "踢掉发通知,notification");
			NotificationHelper.notifyLoginConflict(context);
		}

		running.set(false);
		active.set(false);
		keepRunning = false;
		ServiceController.stopTracking(context);
		WakeLockManager.stopSavService(context);
		AppUtil.enabled = false;
	}
	/**
	 * @param content
	 */
	final void dispatchJson(String content) {
		JSONObject jsonColor = null;
		try {
			jsonColor = new JSONObject(content);
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			return;
		}
		// Invalid JSON has already been dropped. Type 0 is broadcast as a new-message counter
		// carrying the raw content.
		int type = jsonColor.optInt("type", -1);
		JSONArray data = jsonColor.optJSONArray("data");
		if(type==0){
			BroadcastSender.sendNewMessageCounter(context, content);
			Logger.verbose("tag", "分配普通文本消息=="+content );
		}else if (type == 1 && !"sdk".equals("ktwangK")
				&& !"sdk".equals("sdk")) {
			handleUpdateList(data);
		}
	}
	/**
	 * 可读可写的基本循环
	 */
	public void runLoop() {
		logFormat("ShakeAndVibrate loop start", new Object[0]);
		while (keepRunning) {
			try {
				// With no network the whole loop ends instead of retrying; it does not wait for
				// the network to return.
				if (!WakeLockManager.isNetworkAvailable(context)) {
					logFormat("has no network, stop", new Object[0]);
					running.set(false);
					break;
				}
				// Clearing running makes connect tear down the old socket and wait out any
				// remaining 45 s gap before reconnecting.
				running.set(false);
				connect();

			} catch (InterruptedException interruptedexception) {
				running.set(false);
				break;

			} catch (Throwable throwable) {	
				logFormat("connect error: %s, retry...", new Object[] { throwable.toString() });
				// A connect failure records lastFailTime and loops again, so the next connect
				// waits 45 s.
				lastFailTime = System.currentTimeMillis();
				continue;
			}
			// Runs after each successful connect, before readLoop blocks.
			WakeLockManager.releaseLocks(context);			
			readLoop();
		}
		try {
			// stop runs once when the loop ends, whatever the cause.
			stop();
		} catch (InterruptedException interruptedexception1) {
		}
		logFormat("ShakeAndVibrate loop end", new Object[0]);
	}

	/**
	 * @throws InterruptedException 停止socket流程
	 */
	protected void stop() throws InterruptedException {
		running.set(false);
		clearActive();

		if(writerThread!=null)	//写线程不为null，需要停 
		{
				// EMPTY_PACKET wakes a writer blocked in writeOne's poll without writing anything.
				sendQueue.put(EMPTY_PACKET);
				if(writerThread!=null) {
					writerThread.interrupt();
				}
				writerThread =null;
		}
		if(readerThread!=null){	//读线程不为null，也需要停
				// A "STOP" item makes readOne return false once taken. Both threads are also
				// interrupted and set to null so that start2 builds new ones.
				pendingPackets.put(new DelayedItem("STOP"));	//停止包
				if(readerThread!=null) {
					readerThread.interrupt();
				}
				readerThread =null;
		}

		if (socket != null)
		{
			try {
				socket.close();
			} catch (IOException ignore) {
			}
			socket = null;
		}

		keepRunning = false;
		logFormat("sav stopped", new Object[0]);
	}

	/**
	 * 写一个packet，队列为空时发送心跳
	 * @return 被中断时返回false
	 */
	protected boolean writeOne()
	{
		boolean result = false;
		ProtocolCommand protocol = null;
		try {
			// Waits up to readTimeout ms. EMPTY_PACKET writes nothing, an empty queue leads to a
			// heartbeat EmptyCommand, and a queued command with an empty code is skipped.
			protocol = sendQueue.poll(readTimeout, TimeUnit.MILLISECONDS);
			if (EMPTY_PACKET == protocol) {
				result = true;
			} else {
				//队列为空，自己写入心跳；队列不为空，直接发送
				if (protocol == null) {
					protocol = new EmptyCommand();
					Logger.verbose("PingReq", "---p == null ,send heart");
				} else if (TextUtils.isEmpty(protocol.command)) {
					Logger.verbose("PingReq", "心跳以外的命令不应该出现cmd为空");
					return true;
				}
				protocol.writeTo(outputStream);
				result = true;
			}
		} catch (InterruptedException interruptedexception) {
		} catch (IOException ioerr) {
			// A write error still returns true; only an interrupt makes this return false.
			result = true;
		}
		return result;
	}


	/**
	 * 从延迟包队列取出一个包并执行
	 * @return 收到停止包或被中断时返回false
	 */
	protected boolean readOne()
	{
		boolean result = false;
		try {
			DelayedItem dl;	
			// take blocks until some item's delay has expired. A "STOP" item returns false; any
			// other item is fired on this thread, so a slow task holds back later items.
			dl = pendingPackets.take();	//调用者会等待，返回延迟的消息
			if(dl != null)	
			{
				if(dl.getKey().equals("STOP"))
				{
					return false;
				}
				dl.fire();
			}
			result = true;
		} catch (InterruptedException e) {
		}
		return result;
	}

	/**
	 * 是否正在运行
	 * @return
	 */
	public boolean isRunning() {
		return running.get();
	}
	public void clearActive() {
		active.set(false);
	}
	/**
	 * @param serverHost
	 * start
	 */
	public void start2(String serverHost)
	{
		// Marks the session active and starts worker threads only if none exist. writerThread runs
		// a ReaderLoop and readerThread a ReceiveLoop, both built on this client.
		active.set(true);
		AppUtil.enabled = true;
		//判断读写线程为空，则先创建读写线程
		if(writerThread == null)
		{
			writerThread = new Thread(new ReaderLoop(this));
			
			writerThread.start();
		}
		if(readerThread == null)
		{
			readerThread = new Thread(new ReceiveLoop(this));
			readerThread.start();
		}
		// A non-null serverHost is passed to TrackDataParser.parseDeviceJson together with the
		// device cache. After that, the connected broadcast and one heartbeat are sent.
		if(serverHost!=null){
			TrackDataParser.parseDeviceJson(serverHost, 
					AppUtil.entityCache, context, true);
			BroadcastSender.sendLongSocketConnected(context);
			sendHeartbeat();
		}
	}


}
