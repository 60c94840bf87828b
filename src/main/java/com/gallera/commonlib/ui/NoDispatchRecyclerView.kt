/*
 * Lists items as a RecyclerView that does not consume touches or hover events itself. Touch
 * dispatch to child views is unchanged, so item views still receive touches. A gesture that no
 * child takes is handed back to the parent, not dragged by the list.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoDispatchRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return super.onInterceptHoverEvent(event)
    }

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        // Returning false stops hover events from reaching the list or its items.
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
