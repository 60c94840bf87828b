/*
 * Works out calendar cell geometry from the display width and dimension resources during
 * construction. The two getters then give a cell's size plus its padding as the step between
 * neighbours.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.owner

import android.content.Context
import com.zaldevex.biz_commonsrc.R

class CalendarAttrOwner(context: Context) {
    var screen_width:Int = 0
    var itemHorizontalPadding:Int = 0
    var itemVerticalPadding:Int = 0
    var topOffset:Float = 0f
    var roundCorner:Int = 10
    var itemWidth:Int = 0
    var itemHeight:Int = 0

    init {
        // Usable width is the display width minus the activity margin on both sides, truncated to
        // whole pixels.
        screen_width = (context.resources.displayMetrics.widthPixels - context.resources.getDimension(R.dimen.activity_margin)*2).toInt()
        itemHorizontalPadding = context.resources.getDimension(R.dimen.x4).toInt()
        itemVerticalPadding = context.resources.getDimension(R.dimen.x5).toInt()
        topOffset = context.resources.getDimension(R.dimen.x9)
        roundCorner = context.resources.getDimension(R.dimen.x6).toInt()

        // seven day columns share the width left after eight horizontal paddings
        itemWidth = (screen_width - itemHorizontalPadding*8) / 7
        // Height comes from the same width budget, divided by six instead of seven; with 1000 px
        // and 10 px padding the cell is 131 wide and 153 high.
        itemHeight = (screen_width - itemHorizontalPadding*8) / 6
    }

    /**
     * Horizontal step per column: the cell width plus one padding, as a Float for drawing.
     */
    val itemRealWidth: Float get() {
        return (itemWidth+itemHorizontalPadding)*1f
    }

    /**
     * Vertical step per row: the cell height plus one vertical padding.
     */
    val itemReadlHeight: Int get() {
        return itemHeight+itemVerticalPadding
    }
}
