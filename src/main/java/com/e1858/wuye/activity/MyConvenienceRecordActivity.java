/*
 * Shows a titled screen with a single row that opens KangelRecordsActivity. onCreate sets the
 * layout, and initViews wires the back button, the title and the row's click listener to onClick.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e1858.wuye.R;

public class MyConvenienceRecordActivity extends BaseActivity implements OnClickListener {
    private RelativeLayout recordsRow;
    
    private void initViews(){
        backButton = (Button) findViewById(R.id.bt_back);
        backButton.setBackgroundResource(R.drawable.back_btn_selector);
        titleText = (TextView) findViewById(R.id.title_text);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText("我的便民记录");
        recordsRow = (RelativeLayout) findViewById(R.id.row_convenience_orders);
        recordsRow.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        // A new Intent is created on each click, and any view ID other than the records row leaves
        // it unused.
        Intent intent = new Intent();
        switch(v.getId()){
        
        case R.id.row_convenience_orders:
            intent.setClass(MyConvenienceRecordActivity.this, KangelRecordsActivity.class);
            startActivity(intent);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convenience_record_main);
        // initViews must run after setContentView, because it looks up its views in this layout.
        initViews();
        
    }
}
