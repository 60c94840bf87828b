/*
 * Sets each tab's left and right gaps in a RecyclerView, finding the first tab by layout position
 * and the last by adapter position against the item count.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.utils.DensityUtils

/**
 * Adds 16dp before the first tab, 12dp before the others and 16dp after the last one.
 */
class TabItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        var left: Int =
            if (layoutParams.viewLayoutPosition == 0) {
                DensityUtils.dip2px(parent.context, 16f)
            } else {
                DensityUtils.dip2px(parent.context, 12f)
            }
        var right = 0
        // The +1 makes the position one-based, so with 5 items the tab at position 4 gives 5 ==
        // count and gets the right gap.
        val adapterPosition = parent.getChildAdapterPosition(view) + 1
        var count = parent.adapter?.itemCount ?: 0
        if (adapterPosition == count) {
            right = DensityUtils.dip2px(parent.context, 16f)
        }
        outRect.set(left, 0, right, 0)
    }
}
