/*
 * A TimeChangeListener that ignores every time change; it only keeps its TimeSeekBar reference.
 */
package com.teldalia.kt.ui;

class TimeSeekBarListenerAdapter
    implements TimeChangeListener
{

    final TimeSeekBar timeSeekBar;

    TimeSeekBarListenerAdapter(TimeSeekBar timeSeekBar)
    {
        this.timeSeekBar = timeSeekBar;

    }

    @Override
    public void onTimeChanged(int time)
    {
    }
}
