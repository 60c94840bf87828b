/*
 * Single callback receiving each MotionEvent touch on the map.
 */
package com.zaldevex.commonlib.map.listener;

import android.view.MotionEvent;

/**
 * the touch listener
 */
public interface TouchListener {

    void onTouch(MotionEvent event);
}
