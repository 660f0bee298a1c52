package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.ui.DateSelectListener;

import java.util.Date;

class DatePickCallback implements DateSelectListener {
    final SportActivity2 sportActivity;
    DatePickCallback(SportActivity2 activity) {
        this.sportActivity = activity;
    }

    @Override
    public void onDateSet(Date date) {
        // Only shows the picked date as text; nothing is stored.
        Toast.makeText(sportActivity.getApplicationContext(), "" + date, Toast.LENGTH_SHORT).show();
    }
}
