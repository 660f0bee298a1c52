/*
 * Feeds SMS_RECEIVED broadcasts carrying PDUs built by pdu to the app and checks the location it
 * stores for the watch. pdu follows the SMS-DELIVER layout: the sender's digits as swapped
 * semi-octets, then the text in UCS-2. The test seeds the server with a location, sends one SMS
 * that is passed over and one location SMS, then waits for the data store to hold that location.
 */
package com.teldalia.kt.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.e1858.wuye.Server;
import com.sdk.love.api.LoveSdk;
import com.teldalia.kt.dbs.LoveAroundDataStore;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class SmsRecevierTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** An SMS-DELIVER PDU from a number, with the text in UCS-2. */
	public static byte[] pdu(String from, String text) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0);
		pdu.write(0x04);
		// The address length counts digits, 11 for "13900000001", not bytes.
		pdu.write(from.length());
		pdu.write(0x81);
		// An odd count is padded with F, giving "13900000001F".
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			// Each pair is written swapped: "13" becomes 0x31 and "1F" becomes 0xF1.
			pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		pdu.writeBytes(new byte[] { 0, 0x08, 0x51, 0x60, 0x10, (byte) 0x80, 0, 0, 0x23 });
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		// The length byte counts body bytes, two per character: the location text of 64 characters
		// gives 128, and a body over 255 bytes would not fit in it.
		pdu.write(body.length);
		pdu.writeBytes(body);
		return pdu.toByteArray();
	}

	@Test
	public void aLocationSmsFromTheWatchStoresTheLocationTheServerResolves() throws Exception {
		Server.fresh();
		// The SDK is pointed at the local server, which resolves the location from the SMS.
		LoveSdk.setServerUrl(app, "127.0.0.1");
		LoveSdk.initialize(app);
		TrackerArea.pushLocation("860860000000001", 23.125178, 113.280637);
		// a "kt*" SMS with no command is passed over
		app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu("13900000001", "kt*") }));
		// imei 860860000000001: its first and third parts in base 62
		String sms = "tr.tracker.example/?x=3bwq-0-1&lac=9360&cid=4082&150601090000-80";
		app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu("13900000001", sms) }));

		LoveAroundDataStore store = LoveAroundDataStore.getInstance(app);
		// The location is resolved and stored after the broadcast returns, so it is awaited, to
		// within 1e-4 degrees.
		Server.waitUntil(() -> Math.abs(store.queryLastLocation("860860000000001").getLat() - 23.125178) < 1e-4);
		assertEquals(113.280637, store.queryLastLocation("860860000000001").getLon(), 1e-4);
	}
}
