/*
 * Supplies views by position to a flow layout; notifyDataSizeChanged runs the installed listener
 * and throws if none was set.
 */
package com.gallera.housekeepermeeting.ui.flow

import android.view.View
import android.view.ViewGroup

abstract class BaseFlowAdapter {
    lateinit var updateViewListener: () -> Unit

    abstract fun getItemCount(): Int
    abstract fun getView(parent: ViewGroup, position: Int): View

    fun notifyDataSizeChanged() {
        updateViewListener()
    }
}
