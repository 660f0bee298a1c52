package com.teldalia.kt.longsocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.e1858.wuye.Server;
import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** SocketClient's frames ("CWT", length low byte first, "CMD&fields") against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocketClientFrameTest {
	private Socket socket;

	@Before
	public void connect() throws Exception {
		Server.fresh();
		SocketClient.context = RuntimeEnvironment.getApplication();
		socket = new Socket("127.0.0.1", 8080);
	}

	@After
	public void close() throws IOException {
		socket.close();
		// The handler is static and would otherwise keep this test's handler.
		SocketClient.setHandler(null);
	}

	private ProtocolCommand send(ProtocolCommand command) throws IOException {
		command.writeTo(socket.getOutputStream());
		return ProtocolCommand.readFrom(socket.getInputStream());
	}

	@Test
	public void aFrameCarriesItsLengthLowByteFirst() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new WearerQueryReq("123").writeTo(out);
		byte[] frame = out.toByteArray();
		assertEquals("CWT", new String(frame, 0, 3));
		// For "Q_WEARER&123", 12 bytes, the frame is 19 bytes, and bytes 3 and 4 hold 12 and 0;
		// the body starts at offset 7.
		assertEquals(frame.length - 7, frame[3] + (frame[4] << 8));
		assertEquals("Q_WEARER&123", new String(frame, 7, frame.length - 7));
	}

	@Test
	public void loginIsAnsweredOrRefusedByTheStoredAccount() throws IOException {
		// A wrong password is refused with E101, and the stored one is answered with 0.
		LoginReplyMessage refused = (LoginReplyMessage) send(new ClientInfoRequest("13800138000", "000000"));
		assertEquals("E101", refused.resultCode);
		LoginReplyMessage answered = (LoginReplyMessage) send(new ClientInfoRequest("13800138000", "123456"));
		assertEquals("0", answered.resultCode);
		// An empty command is answered with the shared EMPTY_PACKET instance, so the check is by
		// identity.
		assertSame(SocketClient.EMPTY_PACKET, send(new EmptyCommand()));
	}

	@Test
	public void aLongReplyDecodesWholeWithItsChineseText() throws Exception {
		send(new ClientInfoRequest("13800138000", "123456"));
		// A one-element array lets the handler lambda hand back its result.
		final String[] children = new String[1];
		SocketClient.setHandler(new Handler(Looper.getMainLooper(), message -> {
			children[0] = (String) message.obj;
			return true;
		}));
		ProtocolCommand reply = send(new WearerQueryReq("7"));
		assertTrue(reply instanceof WearerQueryRsp);
		// handle passes the body to the static handler on the main looper, so the result is
		// awaited.
		reply.handle(null);
		Server.waitUntil(() -> children[0] != null);
		// More than 255 characters means more than 255 bytes, so the high length byte is needed to
		// read the reply whole.
		assertTrue(children[0].length() > 255);
		assertEquals("小明", new JSONArray(children[0]).getJSONObject(0).getString("name"));
	}

	@Test
	public void aVoiceThatCannotBeSavedIsNotAcknowledgedAsDelivered() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppUtil.putPref(SocketClient.context, "13800138000", "key_user");
		// a file stands where the user's voice folder would be
		File folder = new File(Environment.getExternalStorageDirectory(), "WZWX_List/13800138000");
		folder.getParentFile().mkdirs();
		// A file at the folder's path keeps the voice from being saved there.
		folder.createNewFile();
		ChunkedFile voice = new ChunkedFile(1);
		voice.setExpectedSize(3);
		voice.setChunk(0, new byte[3]);
		voice.setChecksum("DF");
		voice.setFileName("0001");
		// The voice is stored under "R" followed by the id that buildAckState is given.
		SocketClient.requestMap.put("Runsaved", voice);
		SocketClient client = new SocketClient(SocketClient.context, null, "127.0.0.1", 8080, "", "");
		// A voice that could not be saved gets EMPTY_PACKET instead of an acknowledgement.
		assertSame(SocketClient.EMPTY_PACKET, client.buildAckState("unsaved"));
		SocketClient.requestMap.remove("Runsaved");
	}

	@Test
	public void aDisableFromTheServerDisablesTheWatchItNames() throws IOException {
		DeviceInfo watch = new DeviceInfo();
		watch.setEnabled(1);
		AppUtil.entityCache.put("860860000000001", watch);
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		new ProtocolCommand("DISIABLE_FUNCTION") {
			@Override
			protected String buildBody() {
				return "&T860860000000001";
			}
		}.writeTo(frame);
		// The frame is decoded as the client would read it, and handling it turns the cached
		// watch's enabled from 1 to 0.
		ProtocolCommand.readFrom(new ByteArrayInputStream(frame.toByteArray())).handle(null);
		assertEquals(0, watch.getEnabled());
		// entityCache is shared across tests, so the entry is taken out again.
		AppUtil.entityCache.remove("860860000000001");
	}
}
