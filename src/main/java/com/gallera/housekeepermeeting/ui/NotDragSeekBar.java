/*
 * SeekBar that ignores all touch input, so its progress changes only from code.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class NotDragSeekBar extends SeekBar {


    public NotDragSeekBar(Context context) {
        this(context, null);
    }

    public NotDragSeekBar(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with the platform seekBarStyle attribute.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NotDragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false leaves every touch unhandled here, so dragging never moves the thumb.
        return false;
    }
}
