/*
 * Date-picker listener that only shows the chosen Date's string form in a short toast, without
 * changing any SportActivity2 state.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.ui.OnDateSetListener;

import java.util.Date;

class DatePickCallback implements OnDateSetListener {
    final SportActivity2 sportActivity;
    DatePickCallback(SportActivity2 activity) {
        this.sportActivity = activity;
    }

    @Override
    public void onDateSet(Date date) {
        Toast.makeText(sportActivity.getApplicationContext(), "" + date, Toast.LENGTH_SHORT).show();
    }
}
