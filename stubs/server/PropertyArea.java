package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the property service's account API: users (seeded from property.json), login
 * with the MD5 of the password, SMS verify codes (kept here as the messages the phone would get),
 * registration, password reset, the profile, the nickname and logout. A login gives a session
 * key; the requests that carry it act on that key's user.
 */
public final class PropertyArea implements ReplacementServer.Area {
	private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
	private static final Map<String, JsonObject> SESSIONS = new ConcurrentHashMap<>();
	private static final Map<String, String> CODES = new ConcurrentHashMap<>();
	private static final String[] PROFILE = { "nickname", "headPortrait", "name", "mobile", "email", "carNumber" };
	private static final SecureRandom RANDOM = new SecureRandom();
	private static int lastUserId;

	@Override
	public void register() {
		USERS.clear();
		SESSIONS.clear();
		CODES.clear();
		lastUserId = 0;
		for (JsonElement user : seed().getAsJsonArray("users")) {
			JsonObject u = user.getAsJsonObject();
			USERS.put(u.get("mobile").getAsString(), u);
			lastUserId = Math.max(lastUserId, u.get("userID").getAsInt());
		}
		ReplacementServer.on(80000002, PropertyArea::login);
		ReplacementServer.on(80000003, PropertyArea::registerUser);
		ReplacementServer.on(80000004, PropertyArea::verifyCode);
		ReplacementServer.on(80000005, PropertyArea::resetPassword);
		ReplacementServer.on(80000006, PropertyArea::logout);
		ReplacementServer.on(80000065, PropertyArea::profile);
		ReplacementServer.on(80000066, PropertyArea::editProfile);
		ReplacementServer.on(80000068, PropertyArea::editNickname);
	}

	/** The user whose session key the packet carries, or null. */
	public static JsonObject userOf(JsonObject packet) {
		String key = text(packet, "key");
		return key == null ? null : SESSIONS.get(key);
	}

	/** The last code sent to the mobile number (what its SMS would say), or null. */
	public static String sentCode(String mobile) {
		for (int action = 1; action <= 2; action++) {
			String code = CODES.get(action + ":" + mobile);
			if (code != null) {
				return code;
			}
		}
		return null;
	}

	private static JsonObject login(JsonObject packet) {
		JsonObject user = USERS.get(String.valueOf(text(packet, "username")));
		if (user == null || !user.get("password").getAsString().equals(text(packet, "password"))) {
			return error(packet, "手机号或密码错误");
		}
		String key = UUID.randomUUID().toString();
		SESSIONS.put(key, user);
		JsonObject reply = ok(packet);
		reply.addProperty("key", key);
		reply.addProperty("userID", user.get("userID").getAsInt());
		return reply;
	}

	private static JsonObject verifyCode(JsonObject packet) {
		String mobile = text(packet, "mobile");
		int action = packet.has("actionType") ? packet.get("actionType").getAsInt() : 0;
		if (mobile == null || !mobile.matches("1\\d{10}")) {
			return error(packet, "手机号格式错误");
		}
		if (action == 1 && USERS.containsKey(mobile)) {
			return error(packet, "该手机号已注册");
		}
		if (action == 2 && !USERS.containsKey(mobile)) {
			return error(packet, "该手机号未注册");
		}
		if (action != 1 && action != 2) {
			return error(packet, "请求类型错误");
		}
		CODES.put(action + ":" + mobile, String.format("%06d", RANDOM.nextInt(1000000)));
		return ok(packet);
	}

	/** True once: the code sent for this action to the mobile number. */
	private static boolean useCode(int action, String mobile, String code) {
		return code != null && CODES.remove(action + ":" + mobile, code);
	}

	private static JsonObject registerUser(JsonObject packet) {
		String mobile = text(packet, "mobile");
		if (mobile != null && USERS.containsKey(mobile)) {
			return error(packet, "该手机号已注册");
		}
		if (!useCode(1, mobile, text(packet, "verify"))) {
			return error(packet, "验证码错误");
		}
		JsonObject user = new JsonObject();
		synchronized (PropertyArea.class) {
			user.addProperty("userID", ++lastUserId);
		}
		user.addProperty("mobile", mobile);
		user.addProperty("password", text(packet, "password"));
		USERS.put(mobile, user);
		return ok(packet);
	}

	private static JsonObject resetPassword(JsonObject packet) {
		String mobile = text(packet, "mobile");
		JsonObject user = mobile == null ? null : USERS.get(mobile);
		if (user == null || !useCode(2, mobile, text(packet, "verify"))) {
			return error(packet, "验证码错误");
		}
		user.addProperty("password", text(packet, "password"));
		return ok(packet);
	}

	private static JsonObject logout(JsonObject packet) {
		if (userOf(packet) == null) {
			return error(packet, "登录已失效,请重新登录");
		}
		SESSIONS.remove(text(packet, "key"));
		return ok(packet);
	}

	private static JsonObject profile(JsonObject packet) {
		JsonObject user = userOf(packet);
		if (user == null) {
			return error(packet, "登录已失效,请重新登录");
		}
		JsonObject info = new JsonObject();
		for (String field : PROFILE) {
			info.addProperty(field, user.has(field) ? user.get(field).getAsString() : "");
		}
		JsonObject reply = ok(packet);
		reply.add("userInfo", info);
		return reply;
	}

	private static JsonObject editProfile(JsonObject packet) {
		JsonObject user = userOf(packet);
		if (user == null) {
			return error(packet, "登录已失效,请重新登录");
		}
		for (String field : PROFILE) {
			if (text(packet, field) != null) {
				user.addProperty(field, text(packet, field));
			}
		}
		return ok(packet);
	}

	private static JsonObject editNickname(JsonObject packet) {
		JsonObject user = userOf(packet);
		if (user == null) {
			return error(packet, "登录已失效,请重新登录");
		}
		String nickname = text(packet, "nickname");
		if (nickname == null || nickname.trim().isEmpty()) {
			return error(packet, "请输入昵称");
		}
		user.addProperty("nickname", nickname);
		return ok(packet);
	}

	private static JsonObject seed() {
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/property.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("property seed data", e);
		}
	}

	private static String text(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() ? packet.get(name).getAsString() : null;
	}

	static JsonObject ok(JsonObject packet) {
		JsonObject reply = new JsonObject();
		reply.addProperty("command", packet.get("command").getAsInt());
		reply.addProperty("ret", 0);
		return reply;
	}

	static JsonObject error(JsonObject packet, String message) {
		JsonObject reply = ok(packet);
		reply.addProperty("ret", 1);
		reply.addProperty("error", message);
		return reply;
	}
}
