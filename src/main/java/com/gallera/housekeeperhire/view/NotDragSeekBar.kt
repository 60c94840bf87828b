/*
 * A seek bar that shows progress but ignores touch, so only code changes it.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

class NotDragSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.seekBarStyle)
    : SeekBar(context, attrs, defStyle) {

    /**
     * Not consuming any event keeps the thumb still.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
