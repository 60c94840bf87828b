/*
 * Lays out children as a ConstraintLayout, and its isEnable flag turns off touch handling for it
 * and all its children. While false, dispatchTouchEvent returns false without dispatching, so the
 * gesture goes back to the parent.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ControlEnableConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var isEnable = true
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * 不消费触摸事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false means a click listener set on this layout itself never fires.
        return false
    }

}
