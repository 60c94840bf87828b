/*
 * Spaces grid cells, leaving out the left gap in the first column and the top gap in the first
 * row.
 */
package com.zaldevex.housekeeperstock.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    var column: Int = 1,
    var leftSpace: Int = 0,
    var topSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With column 3, position 4 gives 4 % 3 = 1 and 4 / 3 = 1, so it gets both leftSpace and
        // topSpace.
        outRect.left = if (parent.getChildAdapterPosition(view) % column == 0) 0 else leftSpace
        outRect.top = if (parent.getChildAdapterPosition(view) / column == 0) 0 else topSpace
    }

}
