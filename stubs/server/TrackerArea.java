package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the child tracker's server (the watch module com.teldalia.* and com.sdk.love.api),
 * which is not available here.
 * <p>
 * The long link on port 8080: frames of "CWT", the body length in 4 bytes (least significant
 * first), then "CMD&field&field..." and, for voice chunks and avatars, raw bytes. An empty frame
 * is a heartbeat and is answered with one. "REQ" logs in against the stored accounts (E105 for an
 * unknown name, E101 for a wrong password) and answers with the user's watches; each later command
 * is answered as "R_CMD&code&requestId&data" from the stored state: watches and their wearers,
 * locations, family numbers, quiet times, work modes, safe areas, avatars, voices, steps, sport
 * targets and daily activity, password changes and feedback. New
 * locations are pushed ("TLD") to the owner's open links with {@link #pushLocation}, a watch's
 * voice message with {@link #pushVoice} and the watch playing the phone's voice with
 * {@link #voicePlayed}. Commands to an online watch (CMD, S_DATETIME) are kept on its record.
 * <p>
 * HTTP (ports 80 and 8680, under /wuzhou and /sportlive): registration, authentication (a session
 * cookie), the latest data of a watch, the forgot-password page; and the SMS location upload
 * (/tracker/tracker/kt01/upload), answered with the watch's stored location.
 * <p>
 * State is seeded from tracker.json and seeded again on reset, which also closes open links.
 */
public final class TrackerArea implements ReplacementServer.Area {

	interface Command {
		String answer(Link link, String[] f, byte[] payload) throws IOException;
	}

	private static final Map<String, Command> COMMANDS = new HashMap<>();
	private static final List<Link> LINKS = new CopyOnWriteArrayList<>();
	private static final Map<String, String> SESSIONS = new HashMap<>();
	private static final Map<String, byte[]> FILES = new HashMap<>();
	private static final Random RANDOM = new Random();
	private static JsonObject state;
	private static long nextId;

	@Override
	public void register() {
		synchronized (TrackerArea.class) {
			try {
				state = JsonParser.parseString(Files.readString(Path.of("stubs/server/tracker.json"))).getAsJsonObject();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			for (String name : new String[] { "fns", "mrs", "workModes", "fences", "codes", "targets", "activity", "avatars", "voices" }) {
				if (!state.has(name)) {
					state.add(name, new JsonObject());
				}
			}
			SESSIONS.clear();
			FILES.clear();
			nextId = 1000;
		}
		for (Link link : LINKS) {
			link.close();
		}
		for (String base : new String[] { "/wuzhou", "/sportlive" }) {
			ReplacementServer.onPath(base + "/api/registration", TrackerArea::registration);
			ReplacementServer.onPath(base + "/api/authentication", TrackerArea::authentication);
			ReplacementServer.onPath(base + "/api/member/tracker/data/latest", TrackerArea::latest);
			ReplacementServer.onPath(base + "/forgot_password", TrackerArea::forgotPassword);
		}
		ReplacementServer.onPath("/tracker/tracker/kt01/upload", TrackerArea::upload);
	}

	/** Starts the long-link listener (once, from ReplacementServer.start). */
	static void listen(int port) throws IOException {
		ServerSocket server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress("127.0.0.1", port));
		Thread accept = new Thread(() -> {
			while (true) {
				try {
					Link link = new Link(server.accept());
					LINKS.add(link);
					Thread t = new Thread(link, "tracker-link");
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					return;
				}
			}
		}, "tracker-accept");
		accept.setDaemon(true);
		accept.start();
	}

	/** A watch reports a new location: it is stored and pushed to its owner's open links. */
	public static void pushLocation(String imei, double lat, double lon) throws IOException {
		holdLocation(imei, lat, lon);
		pushLatest(imei);
	}

	/** A location the watch holds and reports when asked (a locate command). */
	public static synchronized void holdLocation(String imei, double lat, double lon) {
		JsonObject point = new JsonObject();
		point.addProperty("lat", lat);
		point.addProperty("lon", lon);
		point.addProperty("time", time12());
		point.addProperty("t", 1);
		locations(imei).add(point);
	}

	/** Pushes a watch's latest data ("TLD") to its owner's open links. */
	private static void pushLatest(String imei) throws IOException {
		String frame;
		String owner;
		synchronized (TrackerArea.class) {
			JsonObject data = new JsonObject();
			JsonArray list = new JsonArray();
			list.add(realtime(imei));
			data.add("data", list);
			frame = "TLD&" + data;
			owner = ownerOf(imei);
		}
		for (Link link : LINKS) {
			if (link.user != null && link.user.equals(owner)) {
				link.send(frame, null);
			}
		}
	}

	/** A watch as the server holds it (status string "st", steps, "online"), for tests to change. */
	public static synchronized JsonObject device(String imei) {
		return state.getAsJsonObject("devices").getAsJsonObject(imei);
	}

	/** The safe area the server stores for a watch's wearer, or null. */
	public static synchronized JsonObject fenceOf(String imei) {
		for (JsonElement wearer : state.getAsJsonArray("wearers")) {
			if (wearer.getAsJsonObject().get("imei").getAsString().equals(imei)) {
				for (JsonElement area : wearer.getAsJsonObject().getAsJsonArray("areas")) {
					return state.getAsJsonObject("fences").getAsJsonObject(area.getAsJsonObject().get("id").getAsString());
				}
			}
		}
		return null;
	}

	/** The validation code last sent to the watch (the user reads it on the watch). */
	public static synchronized String validationCode(String imei) {
		JsonElement code = state.getAsJsonObject("codes").get(imei);
		return code == null ? null : code.getAsString();
	}

	/** The server pushes a text message ("P_MSG", type 0, one entry in "data") to the user's open links. */
	public static void pushMessage(String loginName, String title, String html) throws IOException {
		String frame;
		synchronized (TrackerArea.class) {
			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			JsonObject entry = new JsonObject();
			entry.addProperty("id", nextId++);
			entry.addProperty("title", title);
			entry.addProperty("type", 0);
			entry.addProperty("message", html);
			entry.addProperty("timestamp", time);
			JsonArray data = new JsonArray();
			data.add(entry);
			JsonObject message = new JsonObject();
			message.addProperty("type", 0);
			message.addProperty("content", title);
			message.addProperty("timestamp", time);
			message.add("data", data);
			frame = "P_MSG&" + message;
		}
		for (Link link : LINKS) {
			if (loginName.equals(link.user)) {
				link.send(frame, null);
			}
		}
	}

	/** The family numbers the server holds for a watch (the last S_FN it accepted), or null. */
	public static synchronized JsonArray familyNumbers(String imei) {
		JsonObject stored = state.getAsJsonObject("fns").getAsJsonObject(imei);
		return stored == null ? null : stored.getAsJsonArray("fns");
	}

	// ---- the long link ----

	static final class Link implements Runnable {
		final Socket socket;
		volatile String user;

		Link(Socket socket) {
			this.socket = socket;
		}

		@Override
		public void run() {
			try {
				InputStream in = socket.getInputStream();
				for (byte[] body; (body = readFrame(in)) != null;) {
					if (body.length == 0) {
						send("", null);
						continue;
					}
					int end = payloadStart(body);
					String text = new String(body, 0, end < 0 ? body.length : end, StandardCharsets.UTF_8);
					byte[] payload = end < 0 ? null : Arrays.copyOfRange(body, end, body.length);
					String[] f = text.split("&", -1);
					Command command = COMMANDS.get(f[0]);
					if (command == null || (user == null && !"REQ".equals(f[0]))) {
						continue;
					}
					String reply;
					synchronized (TrackerArea.class) {
						reply = command.answer(this, f, payload);
					}
					if (reply != null) {
						send(reply, null);
					}
				}
			} catch (IOException | RuntimeException e) {
				// the link ends
			} finally {
				close();
			}
		}

		synchronized void send(String text, byte[] payload) throws IOException {
			byte[] head = text.getBytes(StandardCharsets.UTF_8);
			int length = head.length + (payload == null ? 0 : payload.length);
			OutputStream out = socket.getOutputStream();
			out.write(new byte[] { 'C', 'W', 'T', (byte) length, (byte) (length >> 8), (byte) (length >> 16), (byte) (length >> 24) });
			out.write(head);
			if (payload != null) {
				out.write(payload);
			}
			out.flush();
		}

		void close() {
			LINKS.remove(this);
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	/** The body of one frame; empty for a heartbeat, null at the end of the stream. */
	static byte[] readFrame(InputStream in) throws IOException {
		byte[] head = in.readNBytes(7);
		if (head.length < 7) {
			return null;
		}
		if (head[0] != 'C' || head[1] != 'W' || head[2] != 'T') {
			throw new IOException("not a CWT frame");
		}
		int length = (head[3] & 0xff) | (head[4] & 0xff) << 8 | (head[5] & 0xff) << 16 | (head[6] & 0xff) << 24;
		byte[] body = in.readNBytes(length);
		return body.length < length ? null : body;
	}

	/** Voice chunks (SAU) and avatars (C_WEARER_AVATAR) carry raw bytes after their third '&'. */
	private static int payloadStart(byte[] body) {
		String start = new String(body, 0, Math.min(body.length, 16), StandardCharsets.ISO_8859_1);
		if (!start.startsWith("SAU&") && !start.startsWith("C_WEARER_AVATAR&")) {
			return -1;
		}
		for (int i = 0, seen = 0; i < body.length; i++) {
			if (body[i] == '&' && ++seen == 3) {
				return i + 1;
			}
		}
		return body.length;
	}

	static {
		COMMANDS.put("REQ", (link, f, p) -> {
			JsonObject user = user(f[3]);
			if (user == null) {
				return "ARE&E105&0&无法找到用户";
			}
			if (!user.get("password").getAsString().equals(f[4])) {
				return "ARE&E101&0&密码错误";
			}
			link.user = f[3];
			return "ARE&0&1.0.2&" + f[3] + "&" + System.currentTimeMillis() + "&tr.vendor.example&" + devicesOf(link.user);
		});
		COMMANDS.put("Q_TLL", (link, f, p) -> {
			JsonArray list = new JsonArray();
			String only = f.length > 2 ? json(f[2]).get("imei").getAsString() : null;
			for (JsonObject wearer : wearersOf(link.user)) {
				String imei = wearer.get("imei").getAsString();
				JsonArray points = locations(imei);
				if ((only == null || only.equals(imei)) && points.size() > 0) {
					JsonObject last = points.get(points.size() - 1).getAsJsonObject().deepCopy();
					last.addProperty("imei", imei);
					list.add(last);
				}
			}
			return "R_Q_TLL&0&" + f[1] + "&" + list;
		});
		COMMANDS.put("Q_WEARER", (link, f, p) -> {
			JsonArray list = new JsonArray();
			for (JsonObject wearer : wearersOf(link.user)) {
				JsonObject copy = wearer.deepCopy();
				copy.remove("user");
				list.add(copy);
			}
			return "R_Q_WEARER&0&" + f[1] + "&" + list;
		});
		COMMANDS.put("C_WEARER", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			String imei = asked.get("imei").getAsString();
			String code = validationCode(imei);
			if (device(imei) == null) {
				return "R_C_WEARER&E404&" + f[1] + "&无效的IMEI";
			} else if (ownerOf(imei) != null) {
				return "R_C_WEARER&E409&" + f[1] + "&该手表已被绑定";
			} else if (code != null && !code.equals(asked.has("validationCode") ? asked.get("validationCode").getAsString() : "")) {
				return "R_C_WEARER&E403&" + f[1] + "&验证码错误";
			}
			JsonObject wearer = asked.deepCopy();
			wearer.remove("validationCode");
			dob(wearer);
			wearer.addProperty("user", link.user);
			wearer.addProperty("id", String.valueOf(nextId++));
			wearer.addProperty("productId", device(imei).get("productId").getAsString());
			wearer.addProperty("avatarLut", "");
			wearer.addProperty("avatarType", "");
			wearer.add("areas", new JsonArray());
			state.getAsJsonArray("wearers").add(wearer);
			JsonObject reply = new JsonObject();
			reply.add("id", wearer.get("id"));
			reply.add("productId", wearer.get("productId"));
			return "R_C_WEARER&0&" + f[1] + "&" + reply;
		});
		COMMANDS.put("U_WEARER", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			JsonObject wearer = wearer(link.user, asked.get("id").getAsString());
			if (wearer == null) {
				return "R_U_WEARER&E404&" + f[1] + "&没有该佩戴者";
			}
			for (String key : asked.keySet()) {
				if (!key.equals("areas") && !key.equals("validationCode")) {
					wearer.add(key, asked.get(key));
				}
			}
			dob(wearer);
			JsonObject copy = wearer.deepCopy();
			copy.remove("user");
			return "R_U_WEARER&0&" + f[1] + "&" + copy;
		});
		COMMANDS.put("D_WEARER", (link, f, p) -> {
			JsonObject wearer = wearer(link.user, f[2]);
			if (wearer == null) {
				return "R_D_WEARER&E404&" + f[1] + "&没有该佩戴者";
			}
			state.getAsJsonArray("wearers").remove(wearer);
			return "R_D_WEARER&0&" + f[1];
		});
		COMMANDS.put("C_WEARER_AVATAR", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			JsonObject wearer = wearer(link.user, asked.get("wearerId").getAsString());
			if (wearer == null) {
				return "R_C_WEARER_AVATAR&E404&" + f[1] + "&没有该佩戴者";
			}
			String key = "avatar/" + wearer.get("id").getAsString();
			FILES.put(key, p);
			state.getAsJsonObject("avatars").addProperty(key, asked.get("filename").getAsString());
			wearer.add("avatarLut", asked.get("lut"));
			return "R_C_WEARER_AVATAR&0&" + f[1] + "&/" + key;
		});
		COMMANDS.put("G_WEARER_AVATAR", (link, f, p) -> {
			String key = "avatar/" + f[2];
			byte[] bytes = FILES.get(key);
			if (bytes == null) {
				return "R_G_WEARER_AVATAR&E404&" + f[1] + "&没有头像";
			}
			JsonObject info = new JsonObject();
			info.addProperty("dataLength", bytes.length);
			info.addProperty("filename", state.getAsJsonObject("avatars").get(key).getAsString());
			link.send("R_G_WEARER_AVATAR&0&" + f[1] + "&" + info + "&", bytes);
			return null;
		});
		COMMANDS.put("S_FN", (link, f, p) -> saveSetting(link, "R_S_FN", "fns", f));
		COMMANDS.put("S_MUTE_RANGE", (link, f, p) -> saveSetting(link, "R_S_MUTE_RANGE", "mrs", f));
		COMMANDS.put("Q_FN", (link, f, p) -> querySetting("R_Q_FN", "fns", f));
		COMMANDS.put("Q_MUTE_RANGE", (link, f, p) -> querySetting("R_Q_MUTE_RANGE", "mrs", f));
		COMMANDS.put("S_WORK_MODE", (link, f, p) -> {
			JsonObject mode = json(f[2]);
			String imei = mode.get("imei").getAsString();
			if (!online(imei)) {
				return "R_S_WORK_MODE&W001&" + f[1];
			}
			mode.addProperty("lut", String.valueOf(System.currentTimeMillis()));
			mode.addProperty("lastUpdatedBy", link.user);
			state.getAsJsonObject("workModes").add(imei, mode);
			return "R_S_WORK_MODE&0&" + f[1] + "&" + mode;
		});
		COMMANDS.put("Q_WORK_MODE", (link, f, p) -> {
			JsonArray list = new JsonArray();
			JsonObject modes = state.getAsJsonObject("workModes");
			for (JsonObject wearer : wearersOf(link.user)) {
				String imei = wearer.get("imei").getAsString();
				if (modes.has(imei) && (f.length < 3 || json(f[2]).get("imei").getAsString().equals(imei))) {
					list.add(modes.get(imei));
				}
			}
			return "R_Q_WORK_MODE&0&" + f[1] + "&" + list;
		});
		COMMANDS.put("Q_LOCATION", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			JsonArray points = locations(asked.get("imei").getAsString());
			int page = asked.get("page").getAsInt();
			int size = asked.get("pageSize").getAsInt();
			JsonArray list = new JsonArray();
			for (int i = points.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
				list.add(points.get(i));
			}
			JsonObject reply = new JsonObject();
			reply.add("list", list);
			return "R_Q_LOCATION&0&" + f[1] + "&" + reply;
		});
		COMMANDS.put("C_ALERT_AREA", (link, f, p) -> saveFence(link, "R_C_ALERT_AREA", json(f[2]), f[1]));
		COMMANDS.put("U_ALERT_AREA", (link, f, p) -> saveFence(link, "R_U_ALERT_AREA", json(f[2]), f[1]));
		COMMANDS.put("G_ALERT_AREA", (link, f, p) -> {
			JsonObject wearer = wearer(link.user, f[2]);
			for (JsonElement area : wearer == null ? new JsonArray() : wearer.getAsJsonArray("areas")) {
				return "R_G_ALERT_AREA&0&" + f[1] + "&" + state.getAsJsonObject("fences").get(area.getAsJsonObject().get("id").getAsString());
			}
			return "R_G_ALERT_AREA&E404&" + f[1] + "&没有安全区域";
		});
		COMMANDS.put("U_PASSWORD", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			JsonObject user = user(link.user);
			if (!user.get("password").getAsString().equals(asked.get("oldPassword").getAsString())) {
				return "R_U_PASSWORD&E102&" + f[1] + "&原密码错误";
			}
			user.add("password", asked.get("newPassword"));
			return "R_U_PASSWORD&0&" + f[1];
		});
		COMMANDS.put("G_ACT_CFG", (link, f, p) -> {
			JsonElement target = state.getAsJsonObject("targets").get(f[2]);
			if (wearer(link.user, f[2]) == null || target == null) {
				return "R_G_ACT_CFG&E404&" + f[1] + "&没有运动目标";
			}
			JsonObject reply = new JsonObject();
			reply.addProperty("wearerId", Long.parseLong(f[2]));
			reply.add("stepsTarget", target);
			return "R_G_ACT_CFG&0&" + f[1] + "&" + reply;
		});
		COMMANDS.put("G_DAILY_ACTIVITY", (link, f, p) -> {
			JsonObject asked = json(f[2]);
			JsonArray days = state.getAsJsonObject("activity").getAsJsonArray(asked.get("wearerId").getAsString());
			JsonArray list = new JsonArray();
			for (JsonElement day : days == null ? new JsonArray() : days) {
				String date = day.getAsJsonObject().get("activityDate").getAsString();
				if (date.compareTo(asked.get("dateFrom").getAsString()) >= 0 && date.compareTo(asked.get("dateTo").getAsString()) <= 0) {
					list.add(day);
				}
			}
			return "R_G_DAILY_ACTIVITY&0&" + f[1] + "&" + list;
		});
		COMMANDS.put("CMD", TrackerArea::watchCommand);
		COMMANDS.put("S_DATETIME", TrackerArea::watchClock);
		COMMANDS.put("RESET_TRACKER", (link, f, p) -> {
			for (String name : new String[] { "fns", "mrs", "workModes" }) {
				state.getAsJsonObject(name).remove(f[2]);
			}
			return "R_RESET_TRACKER&0&" + f[1];
		});
		COMMANDS.put("Q_TRACKER_INFO", (link, f, p) -> {
			String imei = json(f[2]).get("imei").getAsString();
			JsonObject device = device(imei);
			if (device == null) {
				return "R_Q_TRACKER_INFO&E404&" + f[1] + "&无效的IMEI";
			}
			for (JsonElement entry : devicesOf(link.user)) {
				if (entry.getAsJsonObject().get("imei").getAsString().equals(imei)) {
					return "R_Q_TRACKER_INFO&0&" + f[1] + "&" + entry;
				}
			}
			JsonObject info = new JsonObject();
			info.addProperty("imei", imei);
			for (String key : new String[] { "bVer", "sVer", "productId" }) {
				info.add(key, device.get(key));
			}
			return "R_Q_TRACKER_INFO&0&" + f[1] + "&" + info;
		});
		COMMANDS.put("D_TRACKER_LOCATION", (link, f, p) -> {
			state.getAsJsonObject("locations").add(json(f[2]).get("imei").getAsString(), new JsonArray());
			return "R_D_TRACKER_LOCATION&0";
		});
		COMMANDS.put("G_TRACKER_VALIDATION_CODE", (link, f, p) -> {
			String imei = json(f[2]).get("imei").getAsString();
			if (device(imei) == null) {
				return "R_G_TRACKER_VALIDATION_CODE&E404&" + f[1] + "&无效的IMEI";
			}
			state.getAsJsonObject("codes").addProperty(imei, String.format("%06d", RANDOM.nextInt(1000000)));
			JsonObject info = new JsonObject();
			info.addProperty("createdTime", String.valueOf(System.currentTimeMillis()));
			info.addProperty("survival", 300);
			return "R_G_TRACKER_VALIDATION_CODE&0&" + f[1] + "&" + info;
		});
		// voice: RAU&T<imei>[;T<imei>]&<id>&<bytes>&<chunks>&<duration>&<type>, SAU&<id>&<i>&<bytes>, SAE&<id>
		COMMANDS.put("RAU", (link, f, p) -> {
			JsonObject voice = new JsonObject();
			voice.addProperty("to", f[1]);
			voice.addProperty("length", Integer.parseInt(f[3]));
			voice.addProperty("chunks", Integer.parseInt(f[4]));
			voice.addProperty("duration", f[5]);
			state.getAsJsonObject("voices").add(f[2], voice);
			for (String target : f[1].split(";")) {
				if (!online(target.substring(1))) {
					return "ARA&0&" + f[2] + "&" + target;
				}
			}
			return "ARA&0&" + f[2];
		});
		COMMANDS.put("SAU", (link, f, p) -> {
			FILES.put("voice/" + f[1] + "/" + f[2], p);
			return null;
		});
		COMMANDS.put("ARA", TrackerArea::voiceAccepted);
		COMMANDS.put("ASA", TrackerArea::voiceReceived);
		COMMANDS.put("SAE", (link, f, p) -> {
			JsonObject voice = state.getAsJsonObject("voices").getAsJsonObject(f[1]);
			if (voice == null) {
				return null;
			}
			List<String> missing = new ArrayList<>();
			for (int i = 0; i < voice.get("chunks").getAsInt(); i++) {
				if (!FILES.containsKey("voice/" + f[1] + "/" + i)) {
					missing.add(String.valueOf(i));
				}
			}
			voice.addProperty("received", missing.isEmpty());
			return missing.isEmpty() ? "ASA&0&" + f[1] : "ASA&1&" + f[1] + "&" + String.join("-", missing);
		});
	}

	// ---- commands to the watch (map and chat areas), voice to the phone (chat area) ----

	/** Where a watch's status string keeps its toggles: history tracking, collision alarm, fall alarm. */
	private static final Map<String, Integer> TOGGLES = Map.of("wzgz", 15, "pzjc", 18, "bdjc", 21);

	/**
	 * CMD&KT*<code>_<time>&<imei>&<text>: an offline watch is not reached (ACM&2). An online watch
	 * keeps the text under its code (the collision level "pzjcdj", the location interval "wzgzjg",
	 * the clock "szsj", ...); an alarm toggle ("kt*pzjc*kq*imei*" on, "gb" off) is also kept in its
	 * status string, and a locate ("kt*cxwz*imei*") is answered by the watch reporting the location
	 * it holds.
	 */
	private static String watchCommand(Link link, String[] f, byte[] p) throws IOException {
		boolean online = online(f[2]);
		String reply = "ACM&" + (online ? "0" : "2") + "&" + f[1] + "&T" + f[2];
		if (online && f.length > 3 && f[1].contains("_")) {
			device(f[2]).addProperty(f[1].substring(3, f[1].indexOf('_')), f[3]);
			String[] text = f[3].split("\\*");
			Integer at = text.length < 3 ? null : TOGGLES.get(text[1]);
			if (at != null && ("kq".equals(text[2]) || "gb".equals(text[2]))) {
				String st = device(f[2]).get("st").getAsString();
				device(f[2]).addProperty("st", st.substring(0, at) + ("kq".equals(text[2]) ? 1 : 0) + st.substring(at + 1));
			} else if (text.length > 1 && "cxwz".equals(text[1]) && locations(f[2]).size() > 0) {
				link.send(reply, null);
				pushLatest(f[2]);
				return null;
			}
		}
		return reply;
	}

	/** S_DATETIME&<rid>&<imei>&<yyyyMMddHHmmss>&<zone>: an online watch takes the time and zone. */
	private static String watchClock(Link link, String[] f, byte[] p) {
		if (!online(f[2])) {
			return "R_S_DATETIME&W001&" + f[1];
		}
		device(f[2]).addProperty("datetime", f[3]);
		device(f[2]).addProperty("zone", f[4]);
		return "R_S_DATETIME&0&" + f[1];
	}

	/**
	 * A watch records a voice message for its owner: it is stored and announced (RAU) to the
	 * owner's open links; the chunks follow once the phone acknowledges (ARA). A chunk index given
	 * as left out is not sent the first time, as when it is lost on the way.
	 */
	public static String pushVoice(String imei, byte[] audio, int seconds, int leftOut) throws IOException {
		String vid;
		int chunks = (audio.length + 10239) / 10240;
		synchronized (TrackerArea.class) {
			vid = "V" + nextId++;
			JsonObject voice = new JsonObject();
			voice.addProperty("from", imei);
			voice.addProperty("length", audio.length);
			voice.addProperty("chunks", chunks);
			voice.addProperty("duration", seconds);
			voice.addProperty("leftOut", leftOut);
			state.getAsJsonObject("voices").add(vid, voice);
			for (int i = 0; i < chunks; i++) {
				FILES.put("voice/" + vid + "/" + i, Arrays.copyOfRange(audio, i * 10240, Math.min(audio.length, (i + 1) * 10240)));
			}
		}
		toOwner(imei, "RAU&T" + imei + "&" + vid + "&" + audio.length + "&" + chunks + "&" + seconds + "&DF");
		return vid;
	}

	/** The watch has played the voice the phone sent under this id: the owner is told (ARD). */
	public static void voicePlayed(String vid) throws IOException {
		String imei;
		synchronized (TrackerArea.class) {
			imei = state.getAsJsonObject("voices").getAsJsonObject(vid).get("to").getAsString().substring(1);
		}
		toOwner(imei, "ARD&" + vid + "&T" + imei);
	}

	/** The family numbers ("fns"), quiet times ("mrs") or work mode ("workModes") the server holds for a watch. */
	public static synchronized JsonObject setting(String kind, String imei) {
		return state.getAsJsonObject(kind).getAsJsonObject(imei);
	}

	/** A voice as the server holds it: "received" from the phone, or "delivered" to it. */
	public static synchronized JsonObject voice(String vid) {
		return state.getAsJsonObject("voices").getAsJsonObject(vid);
	}

	private static void toOwner(String imei, String frame) throws IOException {
		String owner;
		synchronized (TrackerArea.class) {
			owner = ownerOf(imei);
		}
		for (Link link : LINKS) {
			if (link.user != null && link.user.equals(owner)) {
				link.send(frame, null);
			}
		}
	}

	/** The phone's ARA&0&<vid> to a voice from a watch: its chunks and the end (SAE) follow. */
	private static String voiceAccepted(Link link, String[] f, byte[] p) throws IOException {
		JsonObject voice = voice(f[2]);
		if (voice != null && voice.has("from")) {
			List<String> all = new ArrayList<>();
			for (int i = 0; i < voice.get("chunks").getAsInt(); i++) {
				if (i != voice.get("leftOut").getAsInt()) {
					all.add(String.valueOf(i));
				}
			}
			sendChunks(link, f[2], all);
		}
		return null;
	}

	/** The phone's ASA&0&<vid>& (all arrived) or ASA&1&<vid>&i-j (those chunks again, then SAE). */
	private static String voiceReceived(Link link, String[] f, byte[] p) throws IOException {
		JsonObject voice = voice(f[2]);
		if (voice != null && voice.has("from")) {
			if ("0".equals(f[1])) {
				voice.addProperty("delivered", true);
			} else {
				sendChunks(link, f[2], Arrays.asList(f[3].split("-")));
			}
		}
		return null;
	}

	private static void sendChunks(Link link, String vid, List<String> indexes) throws IOException {
		for (String i : indexes) {
			link.send("SAU&" + vid + "&" + i + "&", FILES.get("voice/" + vid + "/" + i));
		}
		link.send("SAE&" + vid, null);
	}

	private static String saveSetting(Link link, String reply, String kind, String[] f) {
		JsonObject asked = json(f[2]);
		String imei = asked.get("imei").getAsString();
		if (!online(imei)) {
			return reply + "&W001&" + f[1] + "&手表不在线";
		}
		long lut = System.currentTimeMillis();
		JsonObject entry = new JsonObject();
		entry.addProperty("imei", imei);
		entry.addProperty("lut", String.valueOf(lut));
		entry.addProperty("userId", user(link.user).get("id").getAsString());
		entry.addProperty("userName", link.user);
		entry.add(kind, asked.get(kind));
		state.getAsJsonObject(kind).add(imei, entry);
		return reply + "&0&" + f[1] + "&" + lut;
	}

	private static String querySetting(String reply, String kind, String[] f) {
		String imei = json(f[2]).get("imei").getAsString();
		JsonArray list = new JsonArray();
		if (state.getAsJsonObject(kind).has(imei)) {
			list.add(state.getAsJsonObject(kind).get(imei));
		}
		return reply + "&0&" + imei + "&" + list;
	}

	private static String saveFence(Link link, String reply, JsonObject fence, String requestId) {
		JsonObject wearer = wearer(link.user, fence.get("wearerId").getAsString());
		JsonObject fences = state.getAsJsonObject("fences");
		if (wearer == null || (fence.has("id") && !fences.has(fence.get("id").getAsString()))) {
			return reply + "&E404&" + requestId + "&没有该安全区域";
		}
		if (!fence.has("id")) {
			fence.addProperty("id", String.valueOf(nextId++));
		}
		fence.addProperty("lut", String.valueOf(System.currentTimeMillis()));
		fences.add(fence.get("id").getAsString(), fence);
		JsonObject area = new JsonObject();
		area.add("type", fence.has("type") ? fence.get("type") : new JsonPrimitive(0));
		area.add("lut", fence.get("lut"));
		area.add("id", fence.get("id"));
		JsonArray areas = new JsonArray();
		for (JsonElement old : wearer.getAsJsonArray("areas")) {
			if (!old.getAsJsonObject().get("type").equals(area.get("type"))) {
				areas.add(old);
			}
		}
		areas.add(area);
		wearer.add("areas", areas);
		return reply + "&0&" + requestId + "&" + fence;
	}

	// ---- state ----

	private static JsonObject user(String loginName) {
		for (JsonElement user : state.getAsJsonArray("users")) {
			if (user.getAsJsonObject().get("loginName").getAsString().equals(loginName)) {
				return user.getAsJsonObject();
			}
		}
		return null;
	}

	private static List<JsonObject> wearersOf(String loginName) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement wearer : state.getAsJsonArray("wearers")) {
			if (wearer.getAsJsonObject().get("user").getAsString().equals(loginName)) {
				list.add(wearer.getAsJsonObject());
			}
		}
		return list;
	}

	private static JsonObject wearer(String loginName, String id) {
		for (JsonObject wearer : wearersOf(loginName)) {
			if (wearer.get("id").getAsString().equals(id)) {
				return wearer;
			}
		}
		return null;
	}

	private static String ownerOf(String imei) {
		for (JsonElement wearer : state.getAsJsonArray("wearers")) {
			if (wearer.getAsJsonObject().get("imei").getAsString().equals(imei)) {
				return wearer.getAsJsonObject().get("user").getAsString();
			}
		}
		return null;
	}

	private static boolean online(String imei) {
		JsonObject device = device(imei);
		return device != null && device.get("online").getAsBoolean();
	}

	private static JsonArray locations(String imei) {
		JsonObject all = state.getAsJsonObject("locations");
		if (!all.has(imei)) {
			all.add(imei, new JsonArray());
		}
		return all.getAsJsonArray(imei);
	}

	/** The watches of a user as the login reply lists them. */
	private static JsonArray devicesOf(String loginName) {
		JsonArray list = new JsonArray();
		for (JsonObject wearer : wearersOf(loginName)) {
			String imei = wearer.get("imei").getAsString();
			JsonObject device = device(imei);
			if (device == null) {
				continue;
			}
			JsonObject entry = new JsonObject();
			entry.addProperty("imei", imei);
			for (String key : new String[] { "sVer", "bVer", "fVer", "productId", "online" }) {
				entry.add(key, device.get(key));
			}
			entry.addProperty("ref", 0);
			JsonObject all = new JsonObject();
			all.addProperty("all", true);
			entry.add("functionStatus", all);
			entry.add("wmStatus", status(state.getAsJsonObject("workModes").getAsJsonObject(imei), null));
			entry.add("fnStatus", status(state.getAsJsonObject("fns").getAsJsonObject(imei), "fns"));
			entry.add("mrStatus", status(state.getAsJsonObject("mrs").getAsJsonObject(imei), "mrs"));
			entry.addProperty("userName", loginName);
			entry.add("userId", user(loginName).get("id"));
			list.add(entry);
		}
		return list;
	}

	private static JsonObject status(JsonObject stored, String kind) {
		JsonObject status = new JsonObject();
		status.addProperty("lut", stored == null ? "0" : stored.get("lut").getAsString());
		if (kind != null) {
			status.add(kind, stored == null ? new JsonArray() : stored.get(kind));
		}
		return status;
	}

	/** One watch's latest data: steps ("act"), last location ("lct") and status string ("st"). */
	private static JsonObject realtime(String imei) {
		JsonObject device = device(imei);
		String st = device.get("st").getAsString();
		JsonObject entry = new JsonObject();
		entry.addProperty("imei", imei);
		JsonObject act = new JsonObject();
		act.addProperty("p", Integer.parseInt(st.substring(12, 15)));
		act.add("s", device.get("steps"));
		act.add("ss", device.get("allSteps"));
		act.addProperty("i", st.substring(0, 12));
		entry.add("act", act);
		entry.addProperty("hit", "");
		JsonObject lct = new JsonObject();
		JsonArray points = locations(imei);
		if (points.size() > 0) {
			JsonObject last = points.get(points.size() - 1).getAsJsonObject();
			lct.add("u", last.get("lat"));
			lct.add("o", last.get("lon"));
			lct.add("i", last.get("time"));
			lct.add("t", last.get("t"));
		}
		entry.add("lct", lct);
		entry.addProperty("st", st);
		return entry;
	}

	/** The app sends the birth date as yyyyMMdd and reads it back as yyMMddHHmmss. */
	private static void dob(JsonObject wearer) {
		String dob = wearer.has("dob") ? wearer.get("dob").getAsString() : "";
		if (dob.length() == 8) {
			wearer.addProperty("dob", dob.substring(2) + "000000");
		}
	}

	private static JsonObject json(String text) {
		return JsonParser.parseString(text).getAsJsonObject();
	}

	private static String time12() {
		return new SimpleDateFormat("yyMMddHHmmss").format(new Date());
	}

	// ---- HTTP ----

	private static void registration(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String name = form.getOrDefault("loginName", "");
		JsonObject errors = new JsonObject();
		String reply;
		synchronized (TrackerArea.class) {
			if (name.isEmpty()) {
				errors.addProperty("loginName", "用户名不能为空");
			} else if (user(name) != null) {
				errors.addProperty("loginName", "用户名已存在");
			}
			if (form.getOrDefault("password", "").isEmpty() || !form.get("password").equals(form.get("confirmPassword"))) {
				errors.addProperty("password", "两次输入的密码不一致");
			}
			if (errors.size() > 0) {
				reply = "{\"ret\":200000,\"fieldErrors\":" + errors + "}";
			} else {
				JsonObject user = new JsonObject();
				user.addProperty("id", String.valueOf(nextId++));
				user.addProperty("loginName", name);
				user.addProperty("password", form.get("password"));
				user.addProperty("email", form.getOrDefault("email", ""));
				state.getAsJsonArray("users").add(user);
				reply = "{\"ret\":0,\"data\":{\"id\":\"" + user.get("id").getAsString() + "\"}}";
			}
		}
		ReplacementServer.reply(exchange, 200, reply);
	}

	private static void authentication(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String reply;
		synchronized (TrackerArea.class) {
			JsonObject user = user(form.getOrDefault("loginName", ""));
			if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
				reply = "{\"ret\":100001,\"msg\":\"用户名或密码错误\"}";
			} else {
				String session = UUID.randomUUID().toString();
				SESSIONS.put(session, user.get("loginName").getAsString());
				exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
				reply = "{\"ret\":0,\"data\":{\"id\":\"" + user.get("id").getAsString() + "\"}}";
			}
		}
		ReplacementServer.reply(exchange, 200, reply);
	}

	private static void latest(HttpExchange exchange) throws IOException {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		String imei = query(exchange).getOrDefault("imei", "");
		String reply;
		synchronized (TrackerArea.class) {
			String user = null;
			for (String part : cookie == null ? new String[0] : cookie.split(";\\s*")) {
				user = part.startsWith("SESSION=") ? SESSIONS.get(part.substring(8)) : user;
			}
			if (user == null) {
				reply = "{\"ret\":100401,\"msg\":\"会话已过期\"}";
			} else if (!user.equals(ownerOf(imei)) || device(imei) == null) {
				reply = "{\"ret\":100001,\"msg\":\"没有该手表\"}";
			} else {
				JsonArray data = new JsonArray();
				data.add(realtime(imei));
				reply = "{\"ret\":0,\"data\":" + data + "}";
			}
		}
		ReplacementServer.reply(exchange, 200, reply);
	}

	/** The location SMS of a watch, passed on by the phone: answered with the watch's location. */
	private static void upload(HttpExchange exchange) throws IOException {
		String imei = query(exchange).getOrDefault("i", "");
		String reply;
		synchronized (TrackerArea.class) {
			JsonArray points = device(imei) == null ? new JsonArray() : locations(imei);
			if (points.size() == 0) {
				reply = "{\"c\":\"E404\"}";
			} else {
				JsonObject last = points.get(points.size() - 1).getAsJsonObject();
				reply = "{\"c\":\"S101\",\"u\":" + last.get("lat") + ",\"o\":" + last.get("lon") + "}";
			}
		}
		ReplacementServer.reply(exchange, 200, reply);
	}

	private static void forgotPassword(HttpExchange exchange) throws IOException {
		String reply;
		synchronized (TrackerArea.class) {
			JsonObject user = user(query(exchange).getOrDefault("loginName", ""));
			reply = user == null ? "用户不存在" : "重置密码的邮件已发送到 " + user.get("email").getAsString();
		}
		byte[] bytes = ("<html><body>" + reply + "</body></html>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		return pairs(new String(ReplacementServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
	}

	private static Map<String, String> query(HttpExchange exchange) {
		String query = exchange.getRequestURI().getRawQuery();
		return pairs(query == null ? "" : query);
	}

	private static Map<String, String> pairs(String text) {
		Map<String, String> map = new HashMap<>();
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	// ---- account settings and sport: feedback, daily activity ----

	/** The feedback the server received, oldest first: {user, content, contact}. */
	public static synchronized JsonArray feedback() {
		return state.getAsJsonArray("feedback");
	}

	/** A wearer's daily activity records ({steps, stepsTarget, activityDate yyyyMMdd}), for tests to add to. */
	public static synchronized JsonArray dailyActivity(String wearerId) {
		JsonObject all = state.getAsJsonObject("activity");
		if (!all.has(wearerId)) {
			all.add(wearerId, new JsonArray());
		}
		return all.getAsJsonArray(wearerId);
	}

	static {
		COMMANDS.put("C_FEEDBACK", (link, f, p) -> {
			JsonObject asked = json(String.join("&", Arrays.copyOfRange(f, 2, f.length)));
			asked.addProperty("user", link.user);
			feedback().add(asked);
			return "R_C_FEEDBACK&0&" + f[1];
		});
	}
}
