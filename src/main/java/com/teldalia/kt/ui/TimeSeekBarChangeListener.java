/*
 * Connects a SeekBar's events to a TimeSeekBar: user drags move its position, and each touch start
 * saves the position held before the drag.
 */
package com.teldalia.kt.ui;

import android.widget.SeekBar;

import com.teldalia.kt.utils.Logger;

class TimeSeekBarChangeListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final TimeSeekBar timeSeekBar;

    TimeSeekBarChangeListener(TimeSeekBar timeSeekBar)
    {
        this.timeSeekBar = timeSeekBar;
    
    }

    /* (non-Javadoc)
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged(android.widget.SeekBar, int, boolean)
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
    	// Changes made from code are skipped, so only user drags move the position, and the
    	// progress value is passed on as an x value.
    	if (fromUser) {
    		timeSeekBar.setPositionFromX(progress);
		}
    }

    /* (non-Javadoc)
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android.widget.SeekBar)
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        Logger.info("tag", 
        		"start"+timeSeekBar.labelWidth+";"+timeSeekBar.labelHeight+";"+timeSeekBar.labelTop+";"+
        		timeSeekBar.seekWidth+";"+timeSeekBar.stepCount);
        // The snapshot is taken before any drag move, so lastPosition holds where the drag began.
        timeSeekBar.lastPosition=timeSeekBar.position;
    }

    /* (non-Javadoc)
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android.widget.SeekBar)
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
