/*
 * register() reads stubs/server/board.json from the working directory, replaces the contents of
 * the four static lists with its arrays, and then maps eight packet codes to handlers on
 * ReplacementServer, so it must run before any packet is answered; a missing file stops it with
 * IllegalStateException. The handlers that read or change topics hold the TOPICS monitor, which
 * also covers the board list, while the convenience lookups read their list without it. matching
 * builds a newest-first list by putting each match at the front, topicViews copies topics and
 * replaces their comments with a count, and list cuts out the requested page, where a count of
 * zero or less means the rest of the list. Most handlers first need PropertyArea.userOf to find a
 * user, and otherwise return an error asking the user to log in again.
 */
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the property service's neighbourhood board, service phones and convenience
 * listings (seeded from board.json): boards with their topic counts, a board's topics newest
 * first, a topic's comments (reading a topic counts a view), new topics with the addresses of their
 * uploaded pictures, the user's own topics. Lists are paged by the packets' offset and count.
 */
public final class BoardArea implements ReplacementServer.Area {
	private static final String EXPIRED = "登录已失效,请重新登录";
	private static final List<JsonObject> BOARDS = new ArrayList<>();
	private static final List<JsonObject> TOPICS = new ArrayList<>();
	private static final List<JsonObject> PHONES = new ArrayList<>();
	private static final List<JsonObject> CONVENIENCES = new ArrayList<>();

	@Override
	public void register() {
		JsonObject seed = seed();
		synchronized (TOPICS) {
			BOARDS.clear();
			TOPICS.clear();
			PHONES.clear();
			CONVENIENCES.clear();
			fill(BOARDS, seed.getAsJsonArray("boards"));
			fill(TOPICS, seed.getAsJsonArray("topics"));
			fill(PHONES, seed.getAsJsonArray("phones"));
			fill(CONVENIENCES, seed.getAsJsonArray("conveniences"));
		}
		ReplacementServer.on(80000011, BoardArea::boards);
		ReplacementServer.on(80000012, BoardArea::topics);
		ReplacementServer.on(80000013, BoardArea::comments);
		ReplacementServer.on(80000014, BoardArea::addTopic);
		ReplacementServer.on(80000015, BoardArea::myTopics);
		ReplacementServer.on(80000016, packet -> list(packet, "phones", PHONES));
		ReplacementServer.on(80000081, BoardArea::conveniences);
		ReplacementServer.on(80000082, BoardArea::convenience);
	}

	private static JsonObject boards(JsonObject packet) {
		if (PropertyArea.userOf(packet) == null) {
			return PropertyArea.error(packet, EXPIRED);
		}
		JsonArray boards = new JsonArray();
		synchronized (TOPICS) {
			for (JsonObject board : BOARDS) {
				JsonObject b = board.deepCopy();
				b.addProperty("topicCount", matching("boardID", board.get("ID").getAsInt()).size());
				boards.add(b);
			}
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("bbsBoards", boards);
		return reply;
	}

	private static JsonObject topics(JsonObject packet) {
		if (PropertyArea.userOf(packet) == null) {
			return PropertyArea.error(packet, EXPIRED);
		}
		synchronized (TOPICS) {
			return list(packet, "bbsTopics", topicViews(matching("boardID", number(packet, "boardID"))));
		}
	}

	private static JsonObject myTopics(JsonObject packet) {
		JsonObject user = PropertyArea.userOf(packet);
		if (user == null) {
			return PropertyArea.error(packet, EXPIRED);
		}
		JsonObject reply;
		synchronized (TOPICS) {
			List<JsonObject> mine = matching("userID", user.get("userID").getAsInt());
			reply = list(packet, "bbsTopics", topicViews(mine));
			reply.addProperty("topicCount", mine.size());
		}
		reply.addProperty("houseCount", user.has("houses") ? user.getAsJsonArray("houses").size() : 0);
		return reply;
	}

	/** A topic's comments; the first page counts as a reading of the topic. */
	private static JsonObject comments(JsonObject packet) {
		if (PropertyArea.userOf(packet) == null) {
			return PropertyArea.error(packet, EXPIRED);
		}
		synchronized (TOPICS) {
			List<JsonObject> topic = matching("ID", number(packet, "topicID"));
			if (topic.isEmpty()) {
				return PropertyArea.error(packet, "话题不存在");
			}
			JsonObject t = topic.get(0);
			if (number(packet, "offset") == 0) {
				t.addProperty("viewCount", t.get("viewCount").getAsInt() + 1);
			}
			List<JsonObject> comments = new ArrayList<>();
			for (JsonElement c : t.getAsJsonArray("comments")) {
				comments.add(c.getAsJsonObject());
			}
			return list(packet, "bbsComments", comments);
		}
	}

	private static JsonObject addTopic(JsonObject packet) {
		JsonObject user = PropertyArea.userOf(packet);
		if (user == null) {
			return PropertyArea.error(packet, EXPIRED);
		}
		String title = text(packet, "title");
		String content = text(packet, "content");
		if (title.trim().isEmpty()) {
			return PropertyArea.error(packet, "请输入标题");
		}
		if (content.trim().isEmpty()) {
			return PropertyArea.error(packet, "请输入内容");
		}
		JsonObject topic = new JsonObject();
		synchronized (TOPICS) {
			int boardId = number(packet, "boardID");
			boolean known = false;
			for (JsonObject board : BOARDS) {
				known |= board.get("ID").getAsInt() == boardId;
			}
			if (!known) {
				return PropertyArea.error(packet, "版块不存在");
			}
			int id = 0;
			for (JsonObject t : TOPICS) {
				id = Math.max(id, t.get("ID").getAsInt());
			}
			topic.addProperty("ID", id + 1);
			topic.addProperty("boardID", boardId);
			topic.addProperty("areaID", number(packet, "areaID"));
			topic.addProperty("userID", user.get("userID").getAsInt());
			topic.addProperty("title", title);
			topic.addProperty("content", content);
			topic.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
			topic.addProperty("creatorNickname", text(user, "nickname"));
			topic.addProperty("headPortrait", text(user, "headPortrait"));
			topic.add("images", packet.has("images") && packet.get("images").isJsonArray()
					? packet.getAsJsonArray("images") : new JsonArray());
			topic.addProperty("viewCount", 0);
			topic.add("comments", new JsonArray());
			TOPICS.add(topic);
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.addProperty("ID", topic.get("ID").getAsInt());
		return reply;
	}

	private static JsonObject conveniences(JsonObject packet) {
		List<JsonObject> ofType = new ArrayList<>();
		for (JsonObject c : CONVENIENCES) {
			if (c.get("typeID").getAsInt() == number(packet, "typeID")) {
				ofType.add(c);
			}
		}
		return list(packet, "conveniences", ofType);
	}

	private static JsonObject convenience(JsonObject packet) {
		for (JsonObject c : CONVENIENCES) {
			if (c.get("ID").getAsInt() == number(packet, "ID")) {
				JsonObject reply = PropertyArea.ok(packet);
				reply.add("convenience", c);
				return reply;
			}
		}
		return PropertyArea.error(packet, "该商家不存在");
	}

	/** The reply with the page of items the packet's offset and count ask for. */
	private static JsonObject list(JsonObject packet, String name, List<JsonObject> items) {
		int offset = Math.min(Math.max(number(packet, "offset"), 0), items.size());
		int count = number(packet, "count");
		int end = count <= 0 ? items.size() : Math.min(items.size(), offset + count);
		JsonArray page = new JsonArray();
		for (JsonObject item : items.subList(offset, end)) {
			page.add(item);
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add(name, page);
		return reply;
	}

	/** Topics whose field has the value, newest first. */
	private static List<JsonObject> matching(String field, int value) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject t : TOPICS) {
			if (t.get(field).getAsInt() == value) {
				found.add(0, t);
			}
		}
		return found;
	}

	/** Topics as the lists show them: with their comment count, without the comments. */
	private static List<JsonObject> topicViews(List<JsonObject> topics) {
		List<JsonObject> views = new ArrayList<>();
		for (JsonObject t : topics) {
			JsonObject v = t.deepCopy();
			v.addProperty("commentCount", v.remove("comments").getAsJsonArray().size());
			views.add(v);
		}
		return views;
	}

	private static void fill(List<JsonObject> list, JsonArray items) {
		for (JsonElement item : items) {
			list.add(item.getAsJsonObject());
		}
	}

	private static int number(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() ? packet.get(name).getAsInt() : 0;
	}

	private static String text(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() ? packet.get(name).getAsString() : "";
	}

	private static JsonObject seed() {
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/board.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("board seed data", e);
		}
	}
}
