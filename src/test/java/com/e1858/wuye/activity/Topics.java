package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.AddBbsTopic;
import com.e1858.wuye.protocol.http.PacketResp;

/** Test support: topics posted as the logged-in user, and the rows of the board's lists. */
final class Topics {

	private Topics() {
	}

	/** Posts a topic the way AddTopicActivity sends it. */
	static void post(int board, String title) {
		AddBbsTopic req = new AddBbsTopic();
		req.setKey(UserSession.getKey());
		req.setBoardID(board);
		req.setTitle(title);
		req.setContent(title + "，欢迎联系");
		PacketResp resp = GsonUtils.fromJson(NetUtil.postPacket("http://api.service.example/api/appapi", req),
				PacketResp.class);
		assertEquals(0, resp.getRet());
	}

	/** A text of row p of a pull-to-refresh list (its header is row 0), as the list builds the row. */
	static TextView text(ListView list, int row, int id) {
		return (TextView) list.getAdapter().getView(row, null, list).findViewById(id);
	}
}
