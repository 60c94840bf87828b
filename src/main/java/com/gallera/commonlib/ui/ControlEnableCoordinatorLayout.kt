/*
 * Lays out children as a CoordinatorLayout, and isEnable switches touch handling off for the whole
 * subtree. While false, dispatchTouchEvent refuses each event before any child or behavior sees
 * it.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ControlEnableCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Can be toggled at any time; the change applies from the next dispatched touch event.
     */
    var isEnable = true
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }
}
