/*
 * Shows a menu screen whose rows open the community picker, feedback, the about page, function
 * settings or an update check. Each row's click reaches onClick and is routed by view ID. The
 * update check shows a cancelable progress dialog and passes it, together with this activity, to
 * an AppUpdateListener. handleMessage dismisses the loading dialog and consumes any message with a
 * null payload, and passes all other messages on to BaseActivity.
 */
package com.e1858.wuye.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class MoreActivity extends BaseActivity implements OnClickListener {
    private RelativeLayout locationRow;
    private RelativeLayout updateRow;
    private RelativeLayout feedbackRow;
    private RelativeLayout aboutRow;
    private RelativeLayout settingsRow;
    private Handler handler;
        
    private void initViews(){
        titleText = (TextView) findViewById(R.id.title_text);
        backButton = (Button) findViewById(R.id.bt_back);
        backButton.setBackgroundResource(R.drawable.back_btn_selector);
        
        locationRow = (RelativeLayout) findViewById(R.id.row_location);
        updateRow = (RelativeLayout) findViewById(R.id.row_update);
        feedbackRow = (RelativeLayout) findViewById(R.id.row_suggestion);
        aboutRow = (RelativeLayout) findViewById(R.id.row_about);
        settingsRow = (RelativeLayout) findViewById(R.id.row_settings);
         
        backButton.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.label_more));
        
        locationRow.setOnClickListener(this);
        updateRow.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        aboutRow.setOnClickListener(this);
        settingsRow.setOnClickListener(this);
    }
    
    void checkUpdate() {
        // The dialog is cancelable, so the back key can close it, and this same dialog is handed
        // to AppUpdateListener along with the activity.
        final ProgressDialog dialog = ProgressDialog.show(this, null, "正在检查更新");
        dialog.setCancelable(true);
        UmengUpdateAgent.a();
        UmengUpdateAgent.b(false);
        UmengUpdateAgent.a(new AppUpdateListener(this,dialog));
        UmengUpdateAgent.a(this);
    }
    
    @Override
    public boolean handleMessage(Message msg){
        // A null payload ends the loading state: the dialog is dismissed and the message is
        // consumed here.
        if(msg.obj==null){
            dismissLoadingDialog();
            return true;
        }
        
        switch(msg.what){
        // For 80000090 the payload is cleared before BaseActivity receives the message.
        case 80000090:
            msg.obj = null;
            break;          
        }
        
        return super.handleMessage(msg);
    }
        
    @Override
    public void onClick(View v) {
        // A single Intent serves every branch, and each branch that starts an activity first sets
        // its target class.
        Intent intent = new Intent();
        switch(v.getId()){
        
        case R.id.row_location:
            intent.setClass(MoreActivity.this, LocationCommunityActivity.class);
            
            Bundle bundle = new Bundle();
            //此页面标识1
            bundle.putInt("fromPage", 1);
            
            intent.putExtras(bundle);
            startActivity(intent);
            break;
        case R.id.row_suggestion:
            new FeedbackAgent(this).e();
            break;
        case R.id.row_about:
            intent.setClass(MoreActivity.this, AboutUsActivity.class);
            startActivity(intent);
            break;
        case R.id.row_update:
            checkUpdate();
            break;
        case R.id.row_settings:
            intent.setClass(MoreActivity.this, FunctionSetting.class);
            startActivity(intent);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more);
        // The handler takes this activity as its callback, so the messages it receives go to
        // handleMessage above.
        handler = new Handler(this);
        initViews();
    }
}
