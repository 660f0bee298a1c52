package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the property service's notices, commissions, complaints and maintenance requests
 * (seeded from notices.json). Notices belong to a community (0: to every community) and a type;
 * opening one counts a view and marks it read for the user. Commissions, complaints and
 * maintenance requests belong to the user of the session key: listed newest first, paged by
 * offset and count, read back one by one with their replies, and added.
 */
public final class NoticeArea implements ReplacementServer.Area {
	private static final List<JsonObject> NOTICES = new CopyOnWriteArrayList<>();
	private static final Map<String, String> READ = new ConcurrentHashMap<>();
	private static final Map<String, List<JsonObject>> RECORDS = new ConcurrentHashMap<>();
	private static int lastId;

	@Override
	public void register() {
		JsonObject seed = seed();
		NOTICES.clear();
		READ.clear();
		lastId = 0;
		for (JsonElement notice : seed.getAsJsonArray("notices")) {
			NOTICES.add(notice.getAsJsonObject());
		}
		ReplacementServer.on(92, NoticeArea::notices);
		ReplacementServer.on(80000093, NoticeArea::notice);
		records(seed, "commissions", "commission", 80000036, "请输入代办内容");
		records(seed, "complaints", "complaint", 80000027, "请输入投诉内容");
		records(seed, "maintenances", "maintenance", 80000050, "请输入报修内容");
	}

	/** Registers list (command), one by ID (command + 1) and add (command + 2) for a kind of record. */
	private static void records(JsonObject seed, String kind, String one, int command, String noContent) {
		List<JsonObject> records = new CopyOnWriteArrayList<>();
		for (JsonElement record : seed.getAsJsonArray(kind)) {
			records.add(record.getAsJsonObject());
			lastId = Math.max(lastId, record.getAsJsonObject().get("ID").getAsInt());
		}
		RECORDS.put(kind, records);
		ReplacementServer.on(command, packet -> {
			JsonObject user = PropertyArea.userOf(packet);
			if (user == null) {
				return PropertyArea.error(packet, "请先登录");
			}
			JsonArray mine = new JsonArray();
			for (JsonObject record : records) {
				if (record.get("userID").equals(user.get("userID"))) {
					mine.add(record);
				}
			}
			JsonObject reply = PropertyArea.ok(packet);
			reply.add(kind, page(mine, packet));
			return reply;
		});
		ReplacementServer.on(command + 1, packet -> {
			JsonObject user = PropertyArea.userOf(packet);
			if (user == null) {
				return PropertyArea.error(packet, "请先登录");
			}
			for (JsonObject record : records) {
				if (record.get("userID").equals(user.get("userID")) && record.get("ID").equals(packet.get("ID"))) {
					JsonObject reply = PropertyArea.ok(packet);
					reply.add(one, record);
					return reply;
				}
			}
			return PropertyArea.error(packet, "记录不存在");
		});
		ReplacementServer.on(command + 2, packet -> {
			JsonObject user = PropertyArea.userOf(packet);
			if (user == null) {
				return PropertyArea.error(packet, "请先登录");
			}
			if (!packet.has("content") || packet.get("content").getAsString().trim().isEmpty()) {
				return PropertyArea.error(packet, noContent);
			}
			JsonObject record = packet.deepCopy();
			for (String name : new String[] { "command", "key", "token", "communityID" }) {
				record.remove(name);
			}
			synchronized (NoticeArea.class) {
				record.addProperty("ID", ++lastId);
			}
			record.add("userID", user.get("userID"));
			record.addProperty("createTime", now());
			record.add("responses", new JsonArray());
			records.add(0, record);
			JsonObject reply = PropertyArea.ok(packet);
			reply.add("ID", record.get("ID"));
			return reply;
		});
	}

	private static JsonObject notices(JsonObject packet) {
		JsonObject user = PropertyArea.userOf(packet);
		JsonArray list = new JsonArray();
		for (JsonObject notice : NOTICES) {
			if (visible(notice, packet) && notice.get("type").equals(packet.get("type"))) {
				JsonObject row = notice.deepCopy();
				row.remove("content");
				row.addProperty("readTime", user == null ? "" : READ.getOrDefault(readKey(notice, user), ""));
				list.add(row);
			}
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("notices", page(list, packet));
		return reply;
	}

	private static JsonObject notice(JsonObject packet) {
		for (JsonObject notice : NOTICES) {
			if (visible(notice, packet) && notice.get("ID").equals(packet.get("ID"))) {
				synchronized (notice) {
					notice.addProperty("viewCount", notice.get("viewCount").getAsInt() + 1);
				}
				JsonObject user = PropertyArea.userOf(packet);
				JsonObject row = notice.deepCopy();
				if (user != null) {
					READ.putIfAbsent(readKey(notice, user), now());
					row.addProperty("readTime", READ.get(readKey(notice, user)));
				}
				JsonObject reply = PropertyArea.ok(packet);
				reply.add("notice", row);
				return reply;
			}
		}
		return PropertyArea.error(packet, "公告不存在");
	}

	private static boolean visible(JsonObject notice, JsonObject packet) {
		int community = notice.get("communityID").getAsInt();
		return community == 0 || packet.has("communityID") && packet.get("communityID").getAsInt() == community;
	}

	private static String readKey(JsonObject notice, JsonObject user) {
		return notice.get("ID") + ":" + user.get("userID");
	}

	/** The rows from "offset" on, at most "count" of them (10 when not given). */
	private static JsonArray page(JsonArray rows, JsonObject packet) {
		int offset = packet.has("offset") ? packet.get("offset").getAsInt() : 0;
		int count = packet.has("count") ? packet.get("count").getAsInt() : 10;
		JsonArray page = new JsonArray();
		for (int i = offset; i < rows.size() && i < offset + count; i++) {
			page.add(rows.get(i));
		}
		return page;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static JsonObject seed() {
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/notices.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("notice seed data", e);
		}
	}
}
