/*
 * SeekBar that ignores all touch input, so the user can't drag or tap the thumb; progress changes
 * only from code.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class NotDragSeekBar extends SeekBar {

    public NotDragSeekBar(Context context) {
        this(context,null);
    }

    public NotDragSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NotDragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the DOWN event, so the rest of the gesture goes elsewhere.
        return false;
    }
}
