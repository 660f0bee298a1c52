/*
 * Base screen that sets the base_act_right_slide layout once BaseActivity's onCreate has listed it
 * in activityStack.
 */
package com.teldalia.kt;

import android.os.Bundle;

import com.e1858.wuye.R;

public class BaseRightSlideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_act_right_slide);
    }
}
