/*
 * Shows the logged-in user's points. onCreate sets the title and up button, then posts
 * PointGetMyProfile with the session added. A progress dialog covers the wait, and the points are
 * written into the text view on success.
 */
package com.e1858.point;

import android.os.Bundle;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.PointGetMyProfile;
import com.e1858.wuye.protocol.http.PointGetMyProfileResp;

/**
 * The logged-in user's points, as the points profile tells them.
 */
public class PointActivity extends BaseActionBarActivity {

	TextView pointsView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		setTitle("我的积分");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		pointsView = (TextView) findViewById(R.id.textView_points);
		ApiClient.post(new PointGetMyProfile(), PointGetMyProfileResp.class, new ProgressCallback<PointGetMyProfileResp>() {
			@Override
			public void onStart() {
				// ApiClient calls onStart before the request goes out, on the calling main thread,
				// so the dialog can be shown here.
				showProgress(PointActivity.this, "加载中...");
			}

			@Override
			public void onResult(PointGetMyProfileResp response, String message) {
				// The dialog is hidden before the reply is checked, so it closes on failure as
				// well as on success.
				hideProgress();
				// && stops early, so when the handler is released the reply is not checked and no
				// toast is shown. Otherwise a failed reply shows ResponseChecker's toast instead
				// of the points.
				if (!isHandlerReleased() && ResponseChecker.check(response, message)) {
					pointsView.setText(String.valueOf(response.getMyProfile().getPoints()));
				}
			}
		}, true);
	}
}
