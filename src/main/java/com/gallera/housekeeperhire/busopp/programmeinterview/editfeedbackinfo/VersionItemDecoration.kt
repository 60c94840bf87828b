package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the owner-intention version cells: a gap below each cell and, in the two-column grid,
 * between the columns.
 */
class VersionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No file gives the gap; 10dp is taken.
        val space = (10 * view.resources.displayMetrics.density).toInt()
        outRect.bottom = space
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (spanCount > 1) {
            val column = parent.getChildAdapterPosition(view) % spanCount
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
    }
}
