/*
 * register() reads stubs/server/fees.json into seed and copies each user's fees and bills into
 * per-user lists, keyed by the user id taken from the JSON keys. It replaces each seeded bill's
 * feeTypeID with a copy of the matching fee type and restarts bill numbering, so the first new
 * bill is B1002. It then maps twelve packet codes. Handlers that need a user go through withUser,
 * which returns an error when there is no user and otherwise passes the user's id and an ok reply
 * to a lambda. That lambda reports a failure by setting ret 1 and an error on the same reply.
 * Orders keep their status steps newest first, so the first step's status decides whether a cancel
 * or a delete is allowed. Per-user lists are created on first use as copy-on-write lists.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the property service's fees and home-service (Kangel) API, seeded from fees.json:
 * fee types, each user's unpaid property fees and bills (paying makes an unpaid bill with its
 * Alipay order; no payment reaches this server, so bills and fees stay unpaid),
 * bill deletion, and home-service orders (address of the last one, service regions of a
 * district, add, list, detail, cancel while submitted, delete once cancelled or finished).
 */
public final class FeesArea implements ReplacementServer.Area {
	private static final Map<Integer, List<JsonObject>> FEES = new ConcurrentHashMap<>();
	private static final Map<Integer, List<JsonObject>> BILLS = new ConcurrentHashMap<>();
	private static final Map<Integer, List<JsonObject>> ORDERS = new ConcurrentHashMap<>();
	private static JsonObject seed;
	private static int lastBill;

	@Override
	public void register() {
		seed = seed();
		FEES.clear();
		BILLS.clear();
		ORDERS.clear();
		lastBill = 1001;
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("fees").entrySet()) {
			FEES.put(Integer.valueOf(e.getKey()), list(e.getValue().getAsJsonArray()));
		}
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bills").entrySet()) {
			List<JsonObject> bills = list(e.getValue().getAsJsonArray());
			for (JsonObject bill : bills) {
				bill.add("feeType", feeType(bill.remove("feeTypeID").getAsInt()));
			}
			BILLS.put(Integer.valueOf(e.getKey()), bills);
		}
		ReplacementServer.on(800000121, FeesArea::feeTypes);
		ReplacementServer.on(800000122, p -> withUser(p, (u, r) -> r.add("fees", page(p, of(FEES, u)))));
		ReplacementServer.on(800000123, FeesArea::payFees);
		ReplacementServer.on(800000125, p -> withUser(p, (u, r) -> r.add("feeBills", page(p, of(BILLS, u)))));
		ReplacementServer.on(800000126, FeesArea::deleteBill);
		ReplacementServer.on(800000150, FeesArea::lastAddress);
		ReplacementServer.on(800000151, FeesArea::regions);
		ReplacementServer.on(800000152, FeesArea::addOrder);
		ReplacementServer.on(800000153, p -> orderAction(p, 1, false));
		ReplacementServer.on(800000154, p -> orderAction(p, 4, true));
		ReplacementServer.on(800000155, p -> withUser(p, (u, r) -> r.add("orders", page(p, of(ORDERS, u)))));
		ReplacementServer.on(800000156, FeesArea::orderDetail);
	}

	private interface Answer {
		void fill(int userId, JsonObject reply);
	}

	/** Answers for the user behind the packet's key, or asks to log in again. */
	private static JsonObject withUser(JsonObject packet, Answer answer) {
		JsonObject user = PropertyArea.userOf(packet);
		if (user == null) {
			return PropertyArea.error(packet, "登录已失效,请重新登录");
		}
		JsonObject reply = PropertyArea.ok(packet);
		answer.fill(user.get("userID").getAsInt(), reply);
		return reply;
	}

	private static JsonObject feeTypes(JsonObject packet) {
		JsonObject reply = PropertyArea.ok(packet);
		reply.add("feeTypes", seed.get("feeTypes").deepCopy());
		return reply;
	}

	private static JsonObject payFees(JsonObject packet) {
		return withUser(packet, (u, reply) -> {
			JsonArray ids = packet.has("feeIDs") ? packet.getAsJsonArray("feeIDs") : new JsonArray();
			double amount = 0;
			StringBuilder description = new StringBuilder();
			for (JsonElement id : ids) {
				JsonObject fee = find(of(FEES, u), "ID", id.getAsString());
				if (fee == null) {
					fail(reply, "费用不存在");
					return;
				}
				amount += fee.get("amount").getAsDouble();
				description.append(description.length() == 0 ? "" : "、").append(fee.get("edescription").getAsString());
			}
			if (ids.size() == 0) {
				fail(reply, "请选择要缴纳的费用");
				return;
			}
			JsonObject bill = new JsonObject();
			synchronized (FeesArea.class) {
				bill.addProperty("ID", "B" + (++lastBill));
			}
			bill.add("feeType", feeType(1));
			bill.addProperty("state", 2);
			bill.addProperty("amount", Math.round(amount * 100) / 100.0);
			bill.addProperty("createTime", now());
			bill.addProperty("edescription", description.toString());
			JsonObject order = new JsonObject();
			order.addProperty("money", bill.get("amount").getAsDouble());
			order.addProperty("alipay", String.format(Locale.ROOT,
					"out_trade_no=\"%s\"&subject=\"物业费\"&body=\"%s\"&total_fee=\"%.2f\"",
					bill.get("ID").getAsString(), description, amount));
			bill.add("orderInfo", order);
			of(BILLS, u).add(0, bill);
			reply.add("feeBill", bill);
		});
	}

	private static JsonObject deleteBill(JsonObject packet) {
		return withUser(packet, (u, reply) -> {
			if (!of(BILLS, u).remove(find(of(BILLS, u), "ID", text(packet, "ID")))) {
				fail(reply, "账单不存在");
			}
		});
	}

	private static JsonObject lastAddress(JsonObject packet) {
		return withUser(packet, (u, reply) -> {
			List<JsonObject> orders = of(ORDERS, u);
			if (!orders.isEmpty()) {
				JsonObject last = orders.get(0);
				for (String field : new String[] { "province", "city", "district", "mobilephone" }) {
					reply.add(field, last.get(field));
				}
				reply.add("takeDetailAddress", last.get("takeDetailAddress"));
			}
		});
	}

	private static JsonObject regions(JsonObject packet) {
		JsonObject reply = PropertyArea.ok(packet);
		JsonElement regions = seed.getAsJsonObject("regions").get(String.valueOf(text(packet, "district")));
		reply.add("regions", regions == null ? new JsonArray() : regions.deepCopy());
		return reply;
	}

	private static JsonObject addOrder(JsonObject packet) {
		return withUser(packet, (u, reply) -> {
			String[] fields = { "province", "city", "district", "region", "address", "mobilephone", "appointmentTime" };
			JsonObject order = new JsonObject();
			for (String field : fields) {
				if (text(packet, field) == null || text(packet, field).trim().isEmpty()) {
					fail(reply, "请填写完整的预约信息");
					return;
				}
				order.addProperty(field, text(packet, field));
			}
			order.addProperty("uuid", UUID.randomUUID().toString());
			order.addProperty("takeDetailAddress", text(packet, "address"));
			order.addProperty("address", text(packet, "province") + text(packet, "city") + text(packet, "district")
					+ text(packet, "address"));
			order.add("orderStatus", new JsonArray());
			addStatus(order, 1, "已提交", "等待家政人员接单");
			of(ORDERS, u).add(0, order);
		});
	}

	private static JsonObject orderDetail(JsonObject packet) {
		return withUser(packet, (u, reply) -> {
			JsonObject order = find(of(ORDERS, u), "uuid", text(packet, "uuid"));
			if (order == null) {
				fail(reply, "订单不存在");
			} else {
				reply.add("detail", order);
			}
		});
	}

	/** Cancels a submitted order (1), or deletes a cancelled (4) or finished (5) one. */
	private static JsonObject orderAction(JsonObject packet, int fromStatus, boolean delete) {
		return withUser(packet, (u, reply) -> {
			JsonObject order = find(of(ORDERS, u), "uuid", text(packet, "uuid"));
			int status = order == null ? 0 : order.getAsJsonArray("orderStatus").get(0).getAsJsonObject()
					.get("status").getAsInt();
			if (order == null) {
				fail(reply, "订单不存在");
			} else if (delete && (status == 4 || status == 5)) {
				of(ORDERS, u).remove(order);
			} else if (!delete && status == fromStatus) {
				addStatus(order, 4, "已取消", "用户取消了订单");
			} else {
				fail(reply, delete ? "订单未完成,不能删除" : "订单已受理,不能取消");
			}
		});
	}

	private static void addStatus(JsonObject order, int status, String name, String description) {
		JsonObject step = new JsonObject();
		step.addProperty("status", status);
		step.addProperty("name", name);
		step.addProperty("edescription", description);
		step.addProperty("createTime", now());
		JsonArray steps = new JsonArray();
		steps.add(step);
		steps.addAll(order.getAsJsonArray("orderStatus"));
		order.add("orderStatus", steps);
	}

	private static JsonArray page(JsonObject packet, List<JsonObject> items) {
		int offset = packet.has("offset") ? packet.get("offset").getAsInt() : 0;
		int count = packet.has("count") ? packet.get("count").getAsInt() : Integer.MAX_VALUE;
		JsonArray page = new JsonArray();
		for (int i = Math.max(offset, 0); i < items.size() && page.size() < count; i++) {
			page.add(items.get(i));
		}
		return page;
	}

	private static JsonObject feeType(int id) {
		for (JsonElement type : seed.getAsJsonArray("feeTypes")) {
			if (type.getAsJsonObject().get("ID").getAsInt() == id) {
				return type.getAsJsonObject().deepCopy();
			}
		}
		return null;
	}

	private static JsonObject find(List<JsonObject> items, String field, String value) {
		for (JsonObject item : items) {
			if (item.get(field).getAsString().equals(value)) {
				return item;
			}
		}
		return null;
	}

	private static List<JsonObject> of(Map<Integer, List<JsonObject>> map, int userId) {
		return map.computeIfAbsent(userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
	}

	private static List<JsonObject> list(JsonArray array) {
		List<JsonObject> items = new java.util.concurrent.CopyOnWriteArrayList<>();
		for (JsonElement e : array) {
			items.add(e.getAsJsonObject().deepCopy());
		}
		return items;
	}

	private static void fail(JsonObject reply, String message) {
		reply.addProperty("ret", 1);
		reply.addProperty("error", message);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}

	private static String text(JsonObject packet, String name) {
		return packet.has(name) && !packet.get(name).isJsonNull() ? packet.get(name).getAsString() : null;
	}

	private static JsonObject seed() {
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/fees.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("fees seed data", e);
		}
	}
}
