/*
 * Hover interception keeps RecyclerView's default, while hover dispatch and touch handling always
 * return false.
 */
package com.gallera.housekeeperbuilding.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that consumes neither touch nor hover events itself.
 */
class NoDispatchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    override fun onInterceptHoverEvent(event: MotionEvent): Boolean {
        return super.onInterceptHoverEvent(event)
    }

    /**
     * Because super is never called, child views never receive hover events.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * RecyclerView's own touch handling is skipped, and the event is reported as unconsumed.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

}
