/*
 * Feedback form: the submit button shows a progress dialog and sends the typed feedback and
 * contact text through SocketClient.sendFeedback, and the back row closes the screen. A
 * DismissHandler built with this activity is set as SocketClient's handler in onCreate and is
 * cleared in onDestroy before the superclass runs.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.e1858.wuye.R;

public class ActivityUserInfoBack extends Activity implements View.OnClickListener {

    CustomProgressDialog submitDialog;

    private EditText backInfoInput;
    private EditText contactInput;

    private Handler socketHandler = new DismissHandler(this);

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
            case R.id.line_user_info_back:
                finish();
                break;
            case R.id.user_back_info_submit:
                // A new dialog is made on each submit and kept in the package-visible submitDialog
                // field, where the handler, which holds this activity, can reach it.
                submitDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
                submitDialog.setMessage("正在提交信息");
                submitDialog.show();

                // The fields are sent as typed, so empty fields go as empty strings.
                SocketClient.sendFeedback(backInfoInput.getText().toString(), contactInput.getText().toString());

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_back);

        SocketClient.setHandler(socketHandler);


        backInfoInput = (EditText) findViewById(R.id.back_info_view);
        contactInput = (EditText) findViewById(R.id.user_contact_info);

        findViewById(R.id.line_user_info_back).setOnClickListener(this);
        findViewById(R.id.user_back_info_submit).setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        SocketClient.clearHandler(socketHandler);
        super.onDestroy();
    }
}
