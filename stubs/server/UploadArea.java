package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's picture upload (NetUtil's multipart form, one file a request): the
 * file is kept in memory and its address returned as {"ret":0,"url":...}; GET on that address
 * gives the file back.
 */
public final class UploadArea implements ReplacementServer.Area {
	private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

	@Override
	public void register() {
		FILES.clear();
		ReplacementServer.onPath("/api/hxapiupload", UploadArea::upload);
		ReplacementServer.onPath("/upload/", UploadArea::download);
	}

	private static void upload(HttpExchange exchange) throws IOException {
		// Bytes kept one to one as chars, so the parts can be cut as text.
		String body = new String(ReplacementServer.readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		int at = type.indexOf("boundary=");
		if (at >= 0) {
			String boundary = "--" + type.substring(at + "boundary=".length());
			for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
				int start = part.indexOf("\r\n\r\n");
				if (part.contains("filename=") && start >= 0 && part.endsWith("\r\n")) {
					String name = (FILES.size() + 1) + ".jpg";
					FILES.put(name, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
					ReplacementServer.reply(exchange, 200,
							"{\"ret\":0,\"url\":\"http://api.service.example/upload/" + name + "\"}");
					return;
				}
			}
		}
		ReplacementServer.reply(exchange, 200, "{\"ret\":1,\"error\":\"没有收到图片\"}");
	}

	private static void download(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] file = FILES.get(path.substring(path.lastIndexOf('/') + 1));
		if (file == null) {
			ReplacementServer.reply(exchange, 404, "{\"ret\":1,\"error\":\"not found\"}");
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
		exchange.sendResponseHeaders(200, file.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(file);
		}
	}
}
