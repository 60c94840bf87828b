/*
 * Supplies a child count and views; notifyDataSizeChanged calls updateViewListener, which must be
 * assigned first or lateinit access throws.
 */
package com.gallera.management.ui.flow

import android.view.View
import android.view.ViewGroup

abstract class BaseFlowAdapter {
    abstract val itemCount: Int
    abstract fun getView(parent: ViewGroup, position: Int): View
    lateinit var updateViewListener: (() -> Unit)

    fun notifyDataSizeChanged() {
        updateViewListener()
    }
}
