/*
 * Lays out children as a LinearLayout, and isEnable switches touch handling off for it and all
 * children. While false, dispatchTouchEvent returns false at once, so nothing inside receives the
 * gesture.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ControlEnableLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The flag changes touch dispatch only; it does not change isEnabled or the children's look.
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
