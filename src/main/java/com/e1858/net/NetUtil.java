/*
 * Sends JSON packets or multipart forms over HttpURLConnection and returns the response body as a
 * string. postPacket serializes with Gson and goes through postBytes. postPacketWithHandler either
 * queues an AsyncPacketTask that reports through a Handler, or submits a SyncPacketTask and blocks
 * on its Future. uploadFiles writes the text fields, then each existing file, as parts of one
 * body. Both senders give null on any exception and read the body only on status 200, so any other
 * status gives an empty string.
 */
package com.e1858.net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.e1858.utils.GsonUtils;
import com.e1858.utils.ThreadUtils;
import com.e1858.wuye.protocol.http.Packet;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Blocking HTTP helpers. All requests share one static cookie. A response that sets one replaces
 * it, and the next request sends it.
 */
public class NetUtil {
	/**
	 * Holds only the name=value part of the last Set-Cookie header seen; it stays null until a
	 * response sets one.
	 */
	private static String cookie;
	private static ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Returns whatever postBytes returns. The packet is serialized twice: once for the log and
	 * once for the request body.
	 */
	public static String postPacket(String url, Packet packet) {
		String jsondata = null;
		try {
			Log.i("NetUtil", "==" + GsonUtils.toJson(packet));
			byte[] data = GsonUtils.toJson(packet).getBytes("UTF-8");

			jsondata = postBytes(url, data);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return jsondata;
	}

	/**
	 * With a handler it returns null at once, and the result arrives later as a Message. Without
	 * one it blocks the calling thread until the task submitted to ThreadUtils finishes, then
	 * returns that task's string.
	 */
	public static String postPacketWithHandler(String url, Packet packet,
			Handler handler, int messageWhat) {
		String jsondata = null;
		if (handler != null) {
			AsyncPacketTask task = new AsyncPacketTask(url, packet, handler,
					messageWhat);
			ThreadUtils.executeTask(task);
		} else {
			Future<String> future = ThreadUtils.submitTask(new SyncPacketTask(
					url, packet));
			try {
				jsondata = future.get();
			} catch (Exception e) {
				e.printStackTrace();
				if (handler != null) {
					Message msg = handler.obtainMessage(
							300, "服务连接失败,请稍后尝试！");
					handler.sendMessage(msg);
				}
			}
		}
		return jsondata;
	}

	/**
	 * Starts an UploadTask only when a handler is given; with no handler nothing is sent. In every
	 * case it returns null, so results arrive only through the handler.
	 */
	public static String uploadForm(String url, Map<String, String> params,
			String path, Handler handler, int messageWhat) {
		if (handler != null) {
			UploadTask task = new UploadTask(path, url, params, handler,
					messageWhat);
			ThreadUtils.executeTask(task);
		} else {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						302, "上传失败,请稍后重试"));
			}
		}
		return null;
	}

	/**
	 * Builds a multipart/form-data body by hand and sends the shared cookie with it. A null files
	 * vector throws inside the try and yields null.
	 */
	public static String uploadFiles(String url, Map<String, String> params,
			Vector<File> files) {
		String result = null;
		HttpURLConnection httpConn = null;
		DataOutputStream dos = null;
		FileInputStream fis = null;
		BufferedInputStream in = null;
		ByteArrayOutputStream out = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			URL uRL = new URL(url);
			httpConn = (HttpURLConnection) uRL.openConnection();
			// 超时60秒
			httpConn.setConnectTimeout(60000);
			// 发送POST请求必须设置DoOutput为true
			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			httpConn.setUseCaches(false);
			// 发送的是POST
			httpConn.setRequestMethod("POST");
			httpConn.setRequestProperty("Connection", "Keep-Alive");
			httpConn.setRequestProperty("Charset", "UTF-8");
			httpConn.setRequestProperty("Content-Type",
					"multipart/form-data;boundary=" + "--boundary=_NextPart_000_00EE_01C07425.958FDFE0");
			// Cookie
			if (cookie != null) {
				httpConn.setRequestProperty("Cookie", cookie);
			}
			dos = new DataOutputStream(httpConn.getOutputStream());
			// 写入文本数据
			if (params != null) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					// Each part opens with two dashes plus the same boundary string declared in
					// Content-Type; if the two differ, the server cannot split the parts.
					dos.writeBytes("--" + "--boundary=_NextPart_000_00EE_01C07425.958FDFE0" + "\r\n");
					dos.writeBytes("Content-Disposition: form-data; name=\""
							+ entry.getKey() + "\"" + "\r\n");
					dos.writeBytes("\r\n");

					// String.valueOf turns a null map value into the text "null" rather than
					// failing.
					byte[] bytes = String.valueOf(entry.getValue()).getBytes(
							"UTF-8");
					dos.write(bytes, 0, bytes.length);

					dos.writeBytes("\r\n");
				}
			}
			// 写入文本数据 end
			// 写入file数据
			int i = 0;
			for (File file : files) {
				if (file.exists()) {
					// Incremented before the part is written, so part names start at file1 and
					// count only existing files: with three files where the second is missing, the
					// parts are file1 and file2.
					i++;
					dos.writeBytes("--" + "--boundary=_NextPart_000_00EE_01C07425.958FDFE0" + "\r\n");
					dos.writeBytes("Content-Disposition: form-data; name=\"file"
							+ i + "\";filename=\"" + file.getName() + "\"\r\n");
					dos.writeBytes("Content-Type: " + "application/octet-stream"
							+ "\r\n");
					dos.writeBytes("\r\n");
					fis = new FileInputStream(file);
					buf = new byte[1024];
					while ((len = fis.read(buf)) > 0) {
						dos.write(buf, 0, len);
					}
					dos.writeBytes("\r\n");
					fis.close();
					// Cleared after closing so the finally block does not close it again; if a
					// read fails mid-file, finally closes it instead.
					fis = null;
				}
			}
			// 写入file数据 end
			dos.writeBytes("--" + "--boundary=_NextPart_000_00EE_01C07425.958FDFE0" + "--" + "\r\n");
			dos.flush();
			// getHeaderField makes the connection send the request and read the response headers,
			// so this call must come after the whole body is written.
			saveCookie(httpConn);
			out = new ByteArrayOutputStream();
			// Any status other than 200 leaves out empty, so the result is an empty string rather
			// than null.
			if (httpConn.getResponseCode() == 200) {
				// 从连接中读取响应信息
				in = new BufferedInputStream(httpConn.getInputStream());
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
			String contentEncoding = httpConn.getContentEncoding();
			if (contentEncoding == null || contentEncoding.trim().endsWith("")) {
				contentEncoding = "UTF-8";
			}
			result = new String(out.toByteArray(), contentEncoding);
		} catch (Exception e) {
			Log.e("NetUtil", e.getMessage(), e);
			result = null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
				}
			}
			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
				}
			}
			if (httpConn != null) {
				try {
					httpConn.disconnect();
				} catch (Exception ex) {
				}
			}
		}
		return result;
	}

	/**
	 * Posts raw bytes as application/json, sending the shared cookie if one is held, and stores
	 * any new cookie before reading the body.
	 */
	public static String postBytes(String url, byte[] data) {
		String result = null;
		HttpURLConnection httpConn = null;
		DataOutputStream dos = null;
		ByteArrayOutputStream out = null;
		BufferedInputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			URL uRL = new URL(url);
			httpConn = (HttpURLConnection) uRL.openConnection();
			// 超时60秒
			httpConn.setConnectTimeout(60000);
			// 发送POST请求必须设置DoOutput为true
			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			httpConn.setUseCaches(false);
			// 发送的是POST
			httpConn.setRequestMethod("POST");
			httpConn.setRequestProperty("Content-Type", "application/json");
			httpConn.setRequestProperty("Connection", "Keep-Alive");
			// 设置编码
			httpConn.setRequestProperty("Charset", "UTF-8");
			// 允许重定向
			httpConn.setInstanceFollowRedirects(true);
			// Cookie
			if (cookie != null) {
				httpConn.setRequestProperty("Cookie", cookie);
			}
			dos = new DataOutputStream(httpConn.getOutputStream());
			dos.write(data);
			dos.flush();
			// The cookie must be read after the body is flushed, because reading headers commits
			// the request.
			saveCookie(httpConn);
			out = new ByteArrayOutputStream();
			if (httpConn.getResponseCode() == 200) {
				// 从连接中读取响应信息
				in = new BufferedInputStream(httpConn.getInputStream());
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
			String contentEncoding = httpConn.getContentEncoding();
			if (contentEncoding != null && contentEncoding.trim().endsWith("")) {
			}
			// The body is decoded as UTF-8 whatever Content-Encoding the response reports.
			result = new String(out.toByteArray(), "UTF-8");
		} catch (Exception e) {
			Log.e("NetUtil", e.getMessage(), e);
			result = null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (httpConn != null) {
				try {
					httpConn.disconnect();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return result;
	}

	private static void saveCookie(HttpURLConnection httpConn) {
		// Replaced by a response that sets one; a response without Set-Cookie keeps it.
		String setCookie = httpConn.getHeaderField("Set-Cookie");
		if (setCookie != null) {
			cookie = setCookie;
			// 只保留第一个";"之前的部分
			int end = cookie.indexOf(";");
			if (end >= 0) {
				cookie = cookie.substring(0, end);
			}
		}
	}
}
