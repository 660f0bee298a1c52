package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shop's API: products with their reviews, a cart per user, delivery addresses,
 * shipping costs, orders made from the cart and moved through their states, refunds,
 * recommendations with hearts and comments, and the picture upload. Seeded from shop.json; every
 * command acts for the user whose session key the packet carries.
 */
public final class ShopArea implements ReplacementServer.Area {
	static final String UPLOAD_PATH = "/api/hxapiupload";
	private static final int PAGE = 10;
	private static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, REVIEWED = 5, CANCELLED = 6;
	private static final String[] STEPS = { null, "待付款", "待发货", "待收货", "待评价", "已完成", "已取消" };
	private static final String[] STEP_TEXTS = { null, "订单已提交，等待付款", "已付款，等待商家发货", "商家已发货",
			"已确认收货", "已评价，交易完成", "订单已取消" };
	private static final Map<String, JsonObject> SHOPS = new LinkedHashMap<>();
	private static final Map<String, JsonObject> PRODUCTS = new LinkedHashMap<>();
	private static final Map<String, JsonArray> REVIEWS = new HashMap<>();
	private static final Map<Integer, JsonArray> CARTS = new HashMap<>();
	private static final Map<Integer, JsonArray> ADDRESSES = new HashMap<>();
	private static final Map<Integer, JsonArray> ORDERS = new HashMap<>();
	private static final JsonArray RECOMMENDS = new JsonArray();
	private static final Map<String, Set<Integer>> HEARTS = new HashMap<>();
	private static final Map<String, JsonArray> COMMENTS = new HashMap<>();
	private static final Map<String, byte[]> FILES = new HashMap<>();
	private static int lastId;

	private interface UserApi {
		JsonObject answer(JsonObject packet, int userId, JsonObject user);
	}

	@Override
	public void register() {
		synchronized (ShopArea.class) {
			seed();
		}
		on(60000001, ShopArea::products);
		on(60000002, ShopArea::product);
		on(60000003, ShopArea::addToCart);
		on(60000004, ShopArea::cartCount);
		on(60000005, ShopArea::cartShops);
		on(60000006, ShopArea::editCart);
		on(60000007, (packet, userId, user) -> reply(packet, "addresses", list(ADDRESSES, userId)));
		on(60000008, ShopArea::editAddress);
		on(60000009, ShopArea::shippingCosts);
		on(60000010, ShopArea::generateOrders);
		on(60000011, ShopArea::orders);
		on(60000012, ShopArea::order);
		on(60000013, ShopArea::editOrder);
		on(60000014, ShopArea::refund);
		on(60000015, ShopArea::personRecommends);
		on(60000016, ShopArea::myRecommends);
		on(60000017, ShopArea::addHeart);
		on(60000018, ShopArea::addRecommend);
		on(60000019, ShopArea::boughtProducts);
		on(60000020, (packet, userId, user) -> reply(packet, "comments", comments(text(packet, "recommendID"))));
		on(60000021, ShopArea::addComment);
		ReplacementServer.onPath(UPLOAD_PATH, ShopArea::upload);
	}

	private static void on(int command, UserApi api) {
		ReplacementServer.on(command, packet -> {
			synchronized (ShopArea.class) {
				JsonObject user = PropertyArea.userOf(packet);
				if (user == null) {
					return PropertyArea.error(packet, "登录已失效,请重新登录");
				}
				return api.answer(packet, user.get("userID").getAsInt(), user);
			}
		});
	}

	private static void seed() {
		SHOPS.clear();
		PRODUCTS.clear();
		REVIEWS.clear();
		CARTS.clear();
		ADDRESSES.clear();
		ORDERS.clear();
		HEARTS.clear();
		COMMENTS.clear();
		FILES.clear();
		while (RECOMMENDS.size() > 0) {
			RECOMMENDS.remove(0);
		}
		lastId = 100;
		JsonObject seed;
		try {
			seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/shop.json")),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("shop seed data", e);
		}
		for (JsonElement shop : seed.getAsJsonArray("shops")) {
			SHOPS.put(shop.getAsJsonObject().get("ID").getAsString(), shop.getAsJsonObject());
		}
		for (JsonElement product : seed.getAsJsonArray("products")) {
			PRODUCTS.put(product.getAsJsonObject().get("ID").getAsString(), product.getAsJsonObject());
		}
		for (Map.Entry<String, JsonElement> reviews : seed.getAsJsonObject("reviews").entrySet()) {
			REVIEWS.put(reviews.getKey(), reviews.getValue().getAsJsonArray());
		}
		for (Map.Entry<String, JsonElement> addresses : seed.getAsJsonObject("addresses").entrySet()) {
			ADDRESSES.put(Integer.valueOf(addresses.getKey()), addresses.getValue().getAsJsonArray());
		}
		// Seeded orders: made like any order, then moved on to their status.
		for (JsonElement element : seed.getAsJsonArray("orders")) {
			JsonObject o = element.getAsJsonObject();
			JsonArray lines = new JsonArray();
			for (JsonElement id : o.getAsJsonArray("products")) {
				lines.add(line(id.getAsString(), 1));
			}
			JsonObject order = newOrder(o.get("shopID").getAsString(), lines, o.get("address").getAsString(), null, 0);
			for (int status = PAID; status <= o.get("status").getAsInt(); status++) {
				step(order, status);
			}
			list(ORDERS, o.get("userID").getAsInt()).add(order);
		}
		for (JsonElement recommend : seed.getAsJsonArray("recommends")) {
			RECOMMENDS.add(recommend);
		}
		for (Map.Entry<String, JsonElement> comments : seed.getAsJsonObject("comments").entrySet()) {
			COMMENTS.put(comments.getKey(), comments.getValue().getAsJsonArray());
		}
	}

	// Products

	private static JsonObject products(JsonObject packet, int userId, JsonObject user) {
		JsonArray all = new JsonArray();
		PRODUCTS.values().forEach(all::add);
		return reply(packet, "products", page(all, packet));
	}

	private static JsonObject product(JsonObject packet, int userId, JsonObject user) {
		JsonObject product = PRODUCTS.get(text(packet, "productID"));
		if (product == null) {
			return PropertyArea.error(packet, "商品不存在");
		}
		JsonObject reply = reply(packet, "product", product);
		reply.add("reviews", REVIEWS.computeIfAbsent(product.get("ID").getAsString(), k -> new JsonArray()));
		return reply;
	}

	// Cart: lines of {ID, productID, quantity}

	private static JsonObject line(String productId, int quantity) {
		JsonObject line = new JsonObject();
		line.addProperty("ID", "c" + ++lastId);
		line.addProperty("productID", productId);
		line.addProperty("quantity", quantity);
		return line;
	}

	private static JsonObject addToCart(JsonObject packet, int userId, JsonObject user) {
		String productId = text(packet, "productID");
		int quantity = number(packet, "quantity");
		if (!PRODUCTS.containsKey(productId)) {
			return PropertyArea.error(packet, "商品不存在");
		}
		if (quantity < 1) {
			return PropertyArea.error(packet, "数量不能小于1");
		}
		JsonArray cart = list(CARTS, userId);
		for (JsonElement line : cart) {
			if (productId.equals(text(line.getAsJsonObject(), "productID"))) {
				line.getAsJsonObject().addProperty("quantity", number(line.getAsJsonObject(), "quantity") + quantity);
				return PropertyArea.ok(packet);
			}
		}
		cart.add(line(productId, quantity));
		return PropertyArea.ok(packet);
	}

	private static JsonObject cartCount(JsonObject packet, int userId, JsonObject user) {
		int count = 0;
		for (JsonElement line : list(CARTS, userId)) {
			count += number(line.getAsJsonObject(), "quantity");
		}
		JsonObject reply = PropertyArea.ok(packet);
		reply.addProperty("count", count);
		return reply;
	}

	/** The cart as the app shows it: one entry per shop, in the shops' order, with its lines. */
	private static JsonObject cartShops(JsonObject packet, int userId, JsonObject user) {
		JsonArray shops = new JsonArray();
		for (JsonObject shop : SHOPS.values()) {
			JsonArray products = new JsonArray();
			for (JsonElement element : list(CARTS, userId)) {
				JsonObject line = element.getAsJsonObject();
				JsonObject product = PRODUCTS.get(text(line, "productID"));
				if (product.get("shopID").equals(shop.get("ID"))) {
					JsonObject cartProduct = line.deepCopy();
					for (String field : new String[] { "name", "thumbUrl", "price", "shopID" }) {
						cartProduct.add(field, product.get(field));
					}
					products.add(cartProduct);
				}
			}
			if (products.size() > 0) {
				JsonObject cartShop = new JsonObject();
				cartShop.add("ID", shop.get("ID"));
				cartShop.add("shopName", shop.get("shopName"));
				cartShop.add("cartProducts", products);
				shops.add(cartShop);
			}
		}
		return reply(packet, "cartShops", page(shops, packet));
	}

	private static JsonObject cartLine(int userId, String id) {
		for (JsonElement line : list(CARTS, userId)) {
			if (line.getAsJsonObject().get("ID").getAsString().equals(id)) {
				return line.getAsJsonObject();
			}
		}
		return null;
	}

	/** Quantity 0 removes the lines named, any other sets it on each. */
	private static JsonObject editCart(JsonObject packet, int userId, JsonObject user) {
		int quantity = number(packet, "quantity");
		JsonArray ids = packet.has("cartProductIDs") ? packet.getAsJsonArray("cartProductIDs") : new JsonArray();
		for (JsonElement id : ids) {
			if (cartLine(userId, id.getAsString()) == null) {
				return PropertyArea.error(packet, "购物车中没有该商品");
			}
		}
		if (quantity < 0) {
			return PropertyArea.error(packet, "数量不能小于1");
		}
		for (JsonElement id : ids) {
			JsonObject line = cartLine(userId, id.getAsString());
			if (quantity == 0) {
				list(CARTS, userId).remove(line);
			} else {
				line.addProperty("quantity", quantity);
			}
		}
		return PropertyArea.ok(packet);
	}

	// Addresses

	private static JsonObject address(int userId, String id) {
		for (JsonElement address : list(ADDRESSES, userId)) {
			if (address.getAsJsonObject().get("ID").getAsString().equals(id)) {
				return address.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject editAddress(JsonObject packet, int userId, JsonObject user) {
		JsonObject address = packet.getAsJsonObject("address");
		JsonObject stored = address == null ? null : address(userId, text(address, "ID"));
		if (packet.has("delete") && packet.get("delete").getAsBoolean()) {
			if (stored == null) {
				return PropertyArea.error(packet, "地址不存在");
			}
			list(ADDRESSES, userId).remove(stored);
			return PropertyArea.ok(packet);
		}
		if (address == null || empty(address, "name") || empty(address, "phone") || empty(address, "address")) {
			return PropertyArea.error(packet, "请填写收货人、电话和详细地址");
		}
		if (stored == null) {
			address.addProperty("ID", "a" + ++lastId);
			list(ADDRESSES, userId).add(address);
		} else {
			for (Map.Entry<String, JsonElement> field : address.entrySet()) {
				stored.add(field.getKey(), field.getValue());
			}
		}
		return PropertyArea.ok(packet);
	}

	// Orders

	/**
	 * The cart lines each shop's order names, or null when one is not in the cart.
	 */
	private static JsonArray[] linesOf(JsonArray orders, int userId) {
		JsonArray[] lines = new JsonArray[orders.size()];
		for (int i = 0; i < orders.size(); i++) {
			lines[i] = new JsonArray();
			for (JsonElement product : orders.get(i).getAsJsonObject().getAsJsonArray("orderProducts")) {
				JsonObject line = cartLine(userId, text(product.getAsJsonObject(), "cartProductID"));
				if (line == null) {
					return null;
				}
				lines[i].add(line);
			}
		}
		return lines;
	}

	private static float goods(JsonArray lines) {
		float total = 0;
		for (JsonElement line : lines) {
			total += PRODUCTS.get(text(line.getAsJsonObject(), "productID")).get("price").getAsFloat()
					* number(line.getAsJsonObject(), "quantity");
		}
		return total;
	}

	/** A shop's fee, unless picked up at the shop or its goods reach the free-shipping sum. */
	private static float shipping(JsonObject order, JsonArray lines) {
		JsonObject shop = SHOPS.get(text(order, "shopID"));
		if ("上门自提".equals(text(order, "shippingType")) || goods(lines) >= shop.get("freeShipping").getAsFloat()) {
			return 0;
		}
		return shop.get("shippingFee").getAsFloat();
	}

	private static JsonObject shippingCosts(JsonObject packet, int userId, JsonObject user) {
		JsonArray orders = packet.has("orders") ? packet.getAsJsonArray("orders") : new JsonArray();
		JsonArray[] lines = linesOf(orders, userId);
		if (address(userId, text(packet, "addressID")) == null) {
			return PropertyArea.error(packet, "请选择收货地址");
		}
		if (lines == null) {
			return PropertyArea.error(packet, "购物车中没有该商品");
		}
		JsonArray costs = new JsonArray();
		for (int i = 0; i < lines.length; i++) {
			costs.add(shipping(orders.get(i).getAsJsonObject(), lines[i]));
		}
		return reply(packet, "shippingCosts", costs);
	}

	private static JsonObject newOrder(String shopId, JsonArray lines, String address, String remark, float shipping) {
		JsonObject order = new JsonObject();
		order.addProperty("ID", "o" + ++lastId);
		order.add("shopName", SHOPS.get(shopId).get("shopName"));
		order.addProperty("createTime", now());
		order.addProperty("address", address);
		order.addProperty("remark", remark);
		order.addProperty("shippingCost", shipping);
		order.addProperty("total", goods(lines) + shipping);
		JsonObject orderInfo = new JsonObject();
		orderInfo.add("money", order.get("total"));
		orderInfo.addProperty("alipay", String.format(Locale.ROOT,
				"out_trade_no=\"%s\"&subject=\"商城订单\"&body=\"%s\"&total_fee=\"%.2f\"", order.get("ID").getAsString(),
				order.get("shopName").getAsString(), order.get("total").getAsFloat()));
		order.add("orderInfo", orderInfo);
		JsonArray products = new JsonArray();
		for (JsonElement element : lines) {
			JsonObject line = element.getAsJsonObject();
			JsonObject product = PRODUCTS.get(text(line, "productID"));
			JsonObject orderProduct = new JsonObject();
			orderProduct.addProperty("ID", "op" + ++lastId);
			orderProduct.add("productID", line.get("productID"));
			orderProduct.add("cartProductID", line.get("ID"));
			orderProduct.add("quantity", line.get("quantity"));
			for (String field : new String[] { "name", "thumbUrl", "price" }) {
				orderProduct.add(field, product.get(field));
			}
			products.add(orderProduct);
		}
		order.add("orderProducts", products);
		order.add("orderStatus", new JsonArray());
		step(order, UNPAID);
		return order;
	}

	/** Moves the order to the status, with the step on top of its history. */
	private static void step(JsonObject order, int status) {
		order.addProperty("status", status);
		history(order, STEPS[status], STEP_TEXTS[status]);
	}

	private static void history(JsonObject order, String name, String description) {
		JsonObject entry = new JsonObject();
		entry.addProperty("name", name);
		entry.addProperty("edescription", description);
		entry.addProperty("createTime", now());
		JsonArray history = new JsonArray();
		history.add(entry);
		history.addAll(order.getAsJsonArray("orderStatus"));
		order.add("orderStatus", history);
	}

	/** One order per shop from the cart lines named; those lines leave the cart. */
	private static JsonObject generateOrders(JsonObject packet, int userId, JsonObject user) {
		JsonArray orders = packet.has("orders") ? packet.getAsJsonArray("orders") : new JsonArray();
		JsonArray[] lines = linesOf(orders, userId);
		JsonObject address = address(userId, text(packet, "addressID"));
		if (address == null) {
			return PropertyArea.error(packet, "请选择收货地址");
		}
		if (lines == null || orders.size() == 0) {
			return PropertyArea.error(packet, "购物车中没有该商品");
		}
		String addressText = text(address, "name") + " " + text(address, "phone") + " " + text(address, "city")
				+ text(address, "address");
		JsonArray made = new JsonArray();
		for (int i = 0; i < lines.length; i++) {
			JsonObject confirm = orders.get(i).getAsJsonObject();
			JsonObject order = newOrder(text(confirm, "shopID"), lines[i], addressText, text(confirm, "remark"),
					shipping(confirm, lines[i]));
			prepend(list(ORDERS, userId), order);
			made.add(order);
			for (JsonElement line : lines[i]) {
				list(CARTS, userId).remove(line);
			}
		}
		return reply(packet, "orders", made);
	}

	private static JsonObject orders(JsonObject packet, int userId, JsonObject user) {
		int status = number(packet, "status");
		JsonArray shown = new JsonArray();
		for (JsonElement order : list(ORDERS, userId)) {
			if (status == 0 || number(order.getAsJsonObject(), "status") == status) {
				shown.add(order);
			}
		}
		return reply(packet, "orders", page(shown, packet));
	}

	private static JsonObject findOrder(int userId, String id) {
		for (JsonElement order : list(ORDERS, userId)) {
			if (order.getAsJsonObject().get("ID").getAsString().equals(id)) {
				return order.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject order(JsonObject packet, int userId, JsonObject user) {
		JsonObject order = findOrder(userId, text(packet, "orderID"));
		return order == null ? PropertyArea.error(packet, "订单不存在") : reply(packet, "order", order);
	}

	/** receive (shipped), cancel (unpaid), review (received), delete (done or cancelled). */
	private static JsonObject editOrder(JsonObject packet, int userId, JsonObject user) {
		JsonObject order = findOrder(userId, text(packet, "orderID"));
		if (order == null) {
			return PropertyArea.error(packet, "订单不存在");
		}
		int status = number(order, "status");
		String action = String.valueOf(text(packet, "action"));
		if (action.equals("receive") && status == SHIPPED) {
			step(order, RECEIVED);
		} else if (action.equals("cancel") && status == UNPAID) {
			step(order, CANCELLED);
		} else if (action.equals("delete") && (status == REVIEWED || status == CANCELLED)) {
			list(ORDERS, userId).remove(order);
		} else if (action.equals("review") && status == RECEIVED) {
			if (empty(packet, "content")) {
				return PropertyArea.error(packet, "请输入评价内容");
			}
			for (JsonElement product : order.getAsJsonArray("orderProducts")) {
				JsonObject review = new JsonObject();
				review.addProperty("creatorID", userId);
				review.add("creatorName", user.get("nickname"));
				review.add("creatorHeadPortrait", user.get("headPortrait"));
				review.addProperty("createTime", now());
				review.add("content", packet.get("content"));
				review.addProperty("rating", 5);
				review.add("pictureUrls", new JsonArray());
				prepend(REVIEWS.computeIfAbsent(text(product.getAsJsonObject(), "productID"), k -> new JsonArray()), review);
			}
			step(order, REVIEWED);
		} else {
			return PropertyArea.error(packet, "订单状态已改变");
		}
		return reply(packet, "order", order);
	}

	/** A refund or return of one product of a paid order not yet reviewed, asked once. */
	private static JsonObject refund(JsonObject packet, int userId, JsonObject user) {
		JsonObject order = findOrder(userId, text(packet, "orderID"));
		if (order == null) {
			return PropertyArea.error(packet, "订单不存在");
		}
		int status = number(order, "status");
		if (status < PAID || status > RECEIVED) {
			return PropertyArea.error(packet, "该订单不能退换货");
		}
		JsonObject product = null;
		for (JsonElement p : order.getAsJsonArray("orderProducts")) {
			if (p.getAsJsonObject().get("ID").getAsString().equals(text(packet, "orderProductID"))) {
				product = p.getAsJsonObject();
			}
		}
		if (product == null) {
			return PropertyArea.error(packet, "商品不存在");
		}
		if (product.has("refund")) {
			return PropertyArea.error(packet, "已申请过退换货");
		}
		if (empty(packet, "description")) {
			return PropertyArea.error(packet, "请填写问题描述");
		}
		JsonObject refund = new JsonObject();
		for (String field : new String[] { "type", "reason", "description", "imageUrls" }) {
			refund.add(field, packet.get(field));
		}
		product.add("refund", refund);
		history(order, "退换货申请中", text(product, "name") + ": " + text(packet, "description"));
		return PropertyArea.ok(packet);
	}

	private static JsonObject boughtProducts(JsonObject packet, int userId, JsonObject user) {
		Set<String> seen = new HashSet<>();
		JsonArray bought = new JsonArray();
		for (JsonElement order : list(ORDERS, userId)) {
			int status = number(order.getAsJsonObject(), "status");
			for (JsonElement p : order.getAsJsonObject().getAsJsonArray("orderProducts")) {
				JsonObject product = p.getAsJsonObject();
				if (status >= PAID && status <= REVIEWED && seen.add(text(product, "productID"))) {
					JsonObject rc = new JsonObject();
					rc.add("productID", product.get("productID"));
					rc.add("productName", product.get("name"));
					rc.add("thumbUrl", product.get("thumbUrl"));
					bought.add(rc);
				}
			}
		}
		return reply(packet, "mallRCProducts", page(bought, packet));
	}

	// Recommendations

	private static JsonObject recommend(String id) {
		for (JsonElement recommend : RECOMMENDS) {
			if (recommend.getAsJsonObject().get("recommendID").getAsString().equals(id)) {
				return recommend.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonArray comments(String recommendId) {
		return COMMENTS.computeIfAbsent(String.valueOf(recommendId), k -> new JsonArray());
	}

	private static Set<Integer> hearts(String recommendId) {
		return HEARTS.computeIfAbsent(recommendId, k -> new HashSet<>());
	}

	/** A recommendation as sent, with its counts. */
	private static JsonObject shown(JsonElement element) {
		JsonObject recommend = element.getAsJsonObject().deepCopy();
		String id = text(recommend, "recommendID");
		recommend.addProperty("heartCount", hearts(id).size());
		recommend.addProperty("commentCount", comments(id).size());
		return recommend;
	}

	private static JsonObject personRecommends(JsonObject packet, int userId, JsonObject user) {
		JsonArray all = new JsonArray();
		JsonArray mine = new JsonArray();
		for (JsonElement recommend : RECOMMENDS) {
			all.add(shown(recommend));
			if (hearts(text(recommend.getAsJsonObject(), "recommendID")).contains(userId)) {
				mine.add(recommend.getAsJsonObject().get("recommendID"));
			}
		}
		JsonObject reply = reply(packet, "mallRecommends", page(all, packet));
		reply.add("myClickHearts", mine);
		return reply;
	}

	private static JsonObject myRecommends(JsonObject packet, int userId, JsonObject user) {
		JsonArray own = new JsonArray();
		int hearts = 0;
		int comments = 0;
		for (JsonElement recommend : RECOMMENDS) {
			if (number(recommend.getAsJsonObject(), "userID") == userId) {
				JsonObject shown = shown(recommend);
				hearts += number(shown, "heartCount");
				comments += number(shown, "commentCount");
				own.add(shown);
			}
		}
		JsonObject reply = reply(packet, "recommends", page(own, packet));
		reply.addProperty("heartNumToMe", hearts);
		reply.addProperty("comNumToMe", comments);
		return reply;
	}

	private static JsonObject addHeart(JsonObject packet, int userId, JsonObject user) {
		String id = text(packet, "recommendID");
		if (recommend(id) == null) {
			return PropertyArea.error(packet, "推荐不存在");
		}
		if (!hearts(id).add(userId)) {
			return PropertyArea.error(packet, "你已经点过赞了");
		}
		return PropertyArea.ok(packet);
	}

	private static JsonObject addRecommend(JsonObject packet, int userId, JsonObject user) {
		if (empty(packet, "commentPicture")) {
			return PropertyArea.error(packet, "请上传图片");
		}
		if (empty(packet, "recDescription")) {
			return PropertyArea.error(packet, "请输入推荐理由");
		}
		JsonObject recommend = new JsonObject();
		recommend.addProperty("recommendID", "r" + ++lastId);
		recommend.addProperty("userID", userId);
		recommend.add("productID", packet.get("productID"));
		recommend.add("productIcon", packet.get("commentPicture"));
		recommend.add("recDescription", packet.get("recDescription"));
		recommend.addProperty("recommendTime", now());
		recommend.add("recommendUserIcon", user.get("headPortrait"));
		recommend.add("recommendUserName", empty(user, "nickname") ? user.get("mobile") : user.get("nickname"));
		prepend(RECOMMENDS, recommend);
		return PropertyArea.ok(packet);
	}

	private static JsonObject addComment(JsonObject packet, int userId, JsonObject user) {
		String id = text(packet, "recommendID");
		if (recommend(id) == null) {
			return PropertyArea.error(packet, "推荐不存在");
		}
		if (empty(packet, "content")) {
			return PropertyArea.error(packet, "请输入评论内容");
		}
		JsonObject comment = new JsonObject();
		comment.add("name", empty(user, "nickname") ? user.get("mobile") : user.get("nickname"));
		comment.addProperty("time", now());
		comment.add("content", packet.get("content"));
		comments(id).add(comment);
		return PropertyArea.ok(packet);
	}

	// Pictures: a multipart POST stores the file's bytes, a GET of the URL given back returns them.

	private static void upload(HttpExchange exchange) throws IOException {
		synchronized (ShopArea.class) {
			String path = exchange.getRequestURI().getPath();
			if ("GET".equals(exchange.getRequestMethod())) {
				byte[] file = FILES.get(path.substring(path.lastIndexOf('/') + 1));
				exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
				try (OutputStream out = exchange.getResponseBody()) {
					if (file != null) {
						out.write(file);
					}
				}
				return;
			}
			String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
			byte[] body = ReplacementServer.readAll(exchange.getRequestBody());
			String text = new String(body, StandardCharsets.ISO_8859_1);
			int name = text.indexOf("filename=");
			int start = name < 0 ? -1 : text.indexOf("\r\n\r\n", name);
			int end = start < 0 || !type.contains("boundary=") ? -1
					: text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start + 4);
			if (end < 0) {
				ReplacementServer.reply(exchange, 200, "{\"ret\":1,\"error\":\"没有收到图片\"}");
				return;
			}
			String file = "f" + ++lastId + ".jpg";
			FILES.put(file, Arrays.copyOfRange(body, start + 4, end));
			ReplacementServer.reply(exchange, 200, "{\"ret\":0,\"url\":\"http://api.shop.example" + UPLOAD_PATH + "/" + file + "\"}");
		}
	}

	/** The bytes stored under an uploaded picture's URL, or null. */
	public static synchronized byte[] uploaded(String url) {
		return FILES.get(url.substring(url.lastIndexOf('/') + 1));
	}

	// Helpers

	private static JsonArray list(Map<Integer, JsonArray> lists, int userId) {
		return lists.computeIfAbsent(userId, k -> new JsonArray());
	}

	private static void prepend(JsonArray array, JsonElement element) {
		array.add(element);
		for (int i = array.size() - 1; i > 0; i--) {
			array.set(i, array.get(i - 1));
		}
		array.set(0, element);
	}

	private static JsonArray page(JsonArray all, JsonObject packet) {
		int offset = Math.max(0, number(packet, "offset"));
		JsonArray page = new JsonArray();
		for (int i = offset; i < all.size() && i < offset + PAGE; i++) {
			page.add(all.get(i));
		}
		return page;
	}

	private static JsonObject reply(JsonObject packet, String name, JsonElement value) {
		JsonObject reply = PropertyArea.ok(packet);
		reply.add(name, value);
		return reply;
	}

	private static String text(JsonObject object, String name) {
		return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
	}

	private static boolean empty(JsonObject object, String name) {
		String text = text(object, name);
		return text == null || text.trim().isEmpty();
	}

	private static int number(JsonObject object, String name) {
		return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : 0;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
