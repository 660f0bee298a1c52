package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own servers, which are not available here: the property service, the
 * shop, the tracker's HTTP API and the update check. Every host name the app calls resolves to
 * this machine (the JVM's hosts file), so one HTTP server on each port the URLs name answers
 * them all. JSON packets are dispatched on their "command" field to the API registered for it;
 * other requests go to the handler registered for their path. State is kept in memory by each
 * API, seeded from its data file, and reset with {@link #reset()}.
 */
public final class ReplacementServer {

	/** Answers one JSON packet; the reply is sent back as JSON. */
	public interface Api {
		JsonElement answer(JsonObject packet);
	}

	/** Sets up one area's state and registers its commands and paths. */
	public interface Area {
		void register();
	}

	private static final int[] PORTS = { 80, 8680 };
	private static final Map<Integer, Api> COMMANDS = new ConcurrentHashMap<>();
	private static final Map<String, HttpHandler> PATHS = new ConcurrentHashMap<>();
	private static final Area[] AREAS = { new PropertyArea(), new CommunityArea(), new FeesArea(), new TrackerArea(), new ShopArea(),
			new UpdateCheckArea(), new NoticeArea(), new BoardArea() };
	private static boolean started;

	private ReplacementServer() {
	}

	public static void on(int command, Api api) {
		COMMANDS.put(command, api);
	}

	public static void onPath(String pathPrefix, HttpHandler handler) {
		PATHS.put(pathPrefix, handler);
	}

	/** Starts the server once in this class loader, with its seeded state. */
	public static synchronized void start() throws IOException {
		if (started) {
			return;
		}
		reset();
		for (int port : PORTS) {
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
			http.createContext("/", ReplacementServer::serve);
			http.start();
		}
		TrackerArea.listen(8080);
		started = true;
	}

	/** Drops all state and seeds every area again. */
	public static synchronized void reset() {
		COMMANDS.clear();
		PATHS.clear();
		for (Area area : AREAS) {
			area.register();
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String best = null;
			for (String prefix : PATHS.keySet()) {
				if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
					best = prefix;
				}
			}
			if (best != null) {
				PATHS.get(best).handle(exchange);
				return;
			}
			JsonObject packet = JsonParser.parseString(
					new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
			Api api = packet.has("command") ? COMMANDS.get(packet.get("command").getAsInt()) : null;
			if (api == null) {
				reply(exchange, 404, "{\"ret\":1,\"error\":\"unknown command\"}");
			} else {
				reply(exchange, 200, api.answer(packet).toString());
			}
		} catch (RuntimeException e) {
			reply(exchange, 400, "{\"ret\":1,\"error\":\"bad request\"}");
		}
	}

	public static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	public static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
