package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the tracker module's update server (update.example, which is not available here):
 * GET /product/update_check?currver=N answers the newest version as the app reads it (ismust,
 * latestver, softwareVer, desc, updateurl), and /product/apk/ serves that version's package (its
 * bytes stand for the app). Seeded from update.json.
 */
public final class UpdateCheckArea implements ReplacementServer.Area {

	private static JsonObject latest;

	@Override
	public void register() {
		synchronized (UpdateCheckArea.class) {
			try {
				latest = JsonParser.parseString(Files.readString(Path.of("stubs/server/update.json"))).getAsJsonObject();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		ReplacementServer.onPath("/product/update_check", UpdateCheckArea::check);
		ReplacementServer.onPath("/product/apk/", UpdateCheckArea::apk);
	}

	/** The newest version as the server holds it, for tests to change. */
	public static synchronized JsonObject latest() {
		return latest;
	}

	private static synchronized void check(HttpExchange exchange) throws IOException {
		JsonObject reply = new JsonObject();
		reply.add("ismust", latest.get("ismust"));
		reply.addProperty("latestver", latest.get("latestver").getAsString());
		reply.add("softwareVer", latest.get("softwareVer"));
		reply.add("desc", latest.get("desc"));
		reply.addProperty("updateurl", "http://update.example/product/apk/kt-" + latest.get("softwareVer").getAsString() + ".apk");
		ReplacementServer.reply(exchange, 200, reply.toString());
	}

	private static synchronized void apk(HttpExchange exchange) throws IOException {
		if (!exchange.getRequestURI().getPath().equals("/product/apk/kt-" + latest.get("softwareVer").getAsString() + ".apk")) {
			ReplacementServer.reply(exchange, 404, "{\"error\":\"not found\"}");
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
}
