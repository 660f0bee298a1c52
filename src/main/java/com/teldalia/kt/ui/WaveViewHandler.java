package com.teldalia.kt.ui;

import android.os.Handler;
import android.os.Message;

class WaveViewHandler extends Handler
{

    final WaveView waveView;

    WaveViewHandler(WaveView waveView)
    {
        this.waveView = waveView; 
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Redraws, then reschedules on waveView.handler: every 5 ms while reverse is set,
        // otherwise every 160 ms, until the view is detached.
        waveView.invalidate();
        if(waveView.reverse){
        	waveView.handler.sendEmptyMessageDelayed(0, 5);
        }else{
        	waveView.handler.sendEmptyMessageDelayed(0, 160);
        }
    }
}
