/*
 * register() parses stubs/server/community.json into the static seed and flattens its nesting of
 * communities, houses, units and floors into four maps keyed by ID, so a lookup at any level needs
 * no walk through the tree; a repeated ID overwrites the earlier entry. It then maps seven packet
 * codes and three HTTP paths on ReplacementServer, and the path handlers answer the update check,
 * serve the package download and keep feedback messages per uid. Its text helper turns a missing,
 * null or empty field into null, which the community search treats as no filter. A room's id is
 * the floor's ID times 100 plus the room's place counted from 1, so the second room of floor 12 is
 * 1202.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the property service's community API and the app's update server (seeded from
 * community.json): the communities of a city by keyword, paged; changing community; a community's
 * buildings, a building's units, a unit's floors; checking a room on a floor as the user's house;
 * the user's points; the newest app version with its package, for the Umeng update stand-in; and
 * each Umeng feedback user's messages, for the Umeng feedback stand-in.
 */
public final class CommunityArea implements ReplacementServer.Area {
	private static final Map<Integer, JsonObject> COMMUNITIES = new ConcurrentHashMap<>();
	private static final Map<Integer, JsonObject> HOUSES = new ConcurrentHashMap<>();
	private static final Map<Integer, JsonObject> UNITS = new ConcurrentHashMap<>();
	private static final Map<Integer, JsonObject> FLOORS = new ConcurrentHashMap<>();
	private static final Map<String, JsonArray> FEEDBACK = new ConcurrentHashMap<>();
	private static JsonObject seed;

	@Override
	public void register() {
		seed = seed();
		COMMUNITIES.clear();
		HOUSES.clear();
		UNITS.clear();
		FLOORS.clear();
		FEEDBACK.clear();
		for (JsonElement c : seed.getAsJsonArray("communities")) {
			COMMUNITIES.put(id(c), c.getAsJsonObject());
			for (JsonElement house : c.getAsJsonObject().getAsJsonArray("houses")) {
				HOUSES.put(id(house), house.getAsJsonObject());
				for (JsonElement unit : house.getAsJsonObject().getAsJsonArray("units")) {
					UNITS.put(id(unit), unit.getAsJsonObject());
					for (JsonElement floor : unit.getAsJsonObject().getAsJsonArray("floors")) {
						FLOORS.put(id(floor), floor.getAsJsonObject());
					}
				}
			}
		}
		ReplacementServer.on(80000007, CommunityArea::changeCommunity);
		ReplacementServer.on(800000140, CommunityArea::communities);
		ReplacementServer.on(800000141, p -> children(p, COMMUNITIES.get(number(p, "communityID")), "houses", "houses", "请先选择小区"));
		ReplacementServer.on(800000142, p -> children(p, HOUSES.get(number(p, "houseID")), "units", "houseUnits", "楼栋不存在"));
		ReplacementServer.on(800000143, p -> children(p, UNITS.get(number(p, "houseUnitID")), "floors", "houseFloors", "单元不存在"));
		ReplacementServer.on(800000144, CommunityArea::changeHouse);
		ReplacementServer.on(800000145, CommunityArea::points);
		ReplacementServer.onPath("/umeng/update", CommunityArea::update);
		ReplacementServer.onPath("/umeng/apk/", CommunityArea::apk);
		ReplacementServer.onPath("/umeng/feedback", CommunityArea::feedback);
	}

	private static JsonObject changeCommunity(JsonObject packet) {
		JsonObject community = COMMUNITIES.get(number(packet, "communityID"));
		if (community == null) {
			return PropertyArea.error(packet, "小区不存在");
		}
		if (packet.has("key") && PropertyArea.userOf(packet) == null) {
			return PropertyArea.error(packet, "登录已失效,请重新登录");
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("community", summary(community));
		return reply;
	}

	private static JsonObject communities(JsonObject packet) {
		String city = text(packet, "city");
		String keyword = text(packet, "keyword");
		int offset = number(packet, "offset");
		int count = number(packet, "count");
		JsonArray found = new JsonArray();
		int matched = 0;
		for (JsonElement c : seed.getAsJsonArray("communities")) {
			JsonObject community = c.getAsJsonObject();
			if ((city == null || city.equals(text(community, "city")))
					&& (keyword == null || text(community, "name").contains(keyword))
					&& matched++ >= offset && (count == 0 || found.size() < count)) {
				found.add(summary(community));
			}
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("communities", found);
		return reply;
	}

	/** The ids and names of the parent's next level (houses, units or floors). */
	private static JsonObject children(JsonObject packet, JsonObject parent, String level, String as, String missing) {
		if (parent == null) {
			return PropertyArea.error(packet, missing);
		}
		JsonArray list = new JsonArray();
		for (JsonElement child : parent.getAsJsonArray(level)) {
			JsonObject item = new JsonObject();
			item.addProperty("ID", id(child));
			item.addProperty("name", text(child.getAsJsonObject(), "name"));
			list.add(item);
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.add(as, list);
		return reply;
	}

	/**
	 * A room of that name on the floor becomes the user's and is recorded among the user's houses; its id is
	 * the floor's and its place.
	 */
	private static JsonObject changeHouse(JsonObject packet) {
		JsonObject user = PropertyArea.userOf(packet);
		if (user == null) {
			return PropertyArea.error(packet, "登录已失效,请重新登录");
		}
		JsonObject floor = FLOORS.get(number(packet, "houseFloorID"));
		if (floor == null) {
			return PropertyArea.error(packet, "楼层不存在");
		}
		JsonArray rooms = floor.getAsJsonArray("rooms");
		for (int i = 0; i < rooms.size(); i++) {
			if (rooms.get(i).getAsString().equals(text(packet, "roomName"))) {
				JsonObject reply = PropertyArea.ok(packet);
				reply.addProperty("roomID", id(floor) * 100 + i + 1);
				if (!user.has("houses")) {
					user.add("houses", new JsonArray());
				}
				if (!user.getAsJsonArray("houses").contains(reply.get("roomID"))) {
					user.getAsJsonArray("houses").add(reply.get("roomID"));
				}
				return reply;
			}
		}
		return PropertyArea.error(packet, "该楼层没有这个房间号");
	}

	private static JsonObject points(JsonObject packet) {
		JsonObject user = PropertyArea.userOf(packet);
		if (user == null) {
			return PropertyArea.error(packet, "登录已失效,请重新登录");
		}
		JsonObject points = seed.getAsJsonObject("points");
		String userId = user.get("userID").getAsString();
		JsonObject profile = new JsonObject();
		profile.addProperty("points", points.has(userId) ? points.get(userId).getAsInt() : 0);
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("myProfile", profile);
		return reply;
	}

	/** Whether a version newer than the asking app's versionCode exists, and where its package is. */
	private static void update(HttpExchange exchange) throws IOException {
		JsonObject latest = seed.getAsJsonObject("update");
		int asking = 0;
		URI uri = exchange.getRequestURI();
		for (String pair : String.valueOf(uri.getQuery()).split("&")) {
			if (pair.startsWith("versionCode=")) {
				asking = Integer.parseInt(pair.substring("versionCode=".length()));
			}
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("update", latest.get("versionCode").getAsInt() > asking);
		reply.addProperty("version", latest.get("version").getAsString());
		reply.addProperty("path", "http://update.example/umeng/apk/wuye-" + latest.get("version").getAsString() + ".apk");
		ReplacementServer.reply(exchange, 200, reply.toString());
	}

	/** The newest version's package (its bytes stand for the app). */
	private static void apk(HttpExchange exchange) throws IOException {
		JsonObject latest = seed.getAsJsonObject("update");
		if (!exchange.getRequestURI().getPath().equals("/umeng/apk/wuye-" + latest.get("version").getAsString() + ".apk")) {
			ReplacementServer.reply(exchange, 404, "{\"ret\":1,\"error\":\"not found\"}");
			return;
		}
		byte[] apk = new byte[latest.get("apkSize").getAsInt()];
		apk[0] = 'P';
		apk[1] = 'K';
		exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		exchange.sendResponseHeaders(200, apk.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(apk);
		}
	}

	/** Keeps the feedback user's message, when one is sent, and answers all the user's messages. */
	private static synchronized void feedback(HttpExchange exchange) throws IOException {
		JsonObject sent = JsonParser.parseString(new String(ReplacementServer.readAll(exchange.getRequestBody()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		JsonArray messages = FEEDBACK.computeIfAbsent(text(sent, "uid"), k -> new JsonArray());
		if (text(sent, "content") != null) {
			messages.add(sent.get("content"));
		}
		ReplacementServer.reply(exchange, 200, messages.toString());
	}

	private static JsonObject summary(JsonObject community) {
		JsonObject summary = new JsonObject();
		for (String field : new String[] { "ID", "name", "address", "city" }) {
			summary.add(field, community.get(field));
		}
		return summary;
	}

	private static int id(JsonElement element) {
		return element.getAsJsonObject().get("ID").getAsInt();
	}

	private static int number(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() ? packet.get(name).getAsInt() : 0;
	}

	private static String text(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() && !packet.get(name).getAsString().isEmpty()
				? packet.get(name).getAsString() : null;
	}

	private static JsonObject seed() {
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/community.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("community seed data", e);
		}
	}
}
