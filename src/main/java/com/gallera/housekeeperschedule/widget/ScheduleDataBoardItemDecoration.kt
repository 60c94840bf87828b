package com.gallera.housekeeperschedule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 数据看板卡片间距: 横向排列时卡片之间留 8dp, 纵向(单列)排列时卡片之间留 8dp; 第一张卡片前不留.
 */
class ScheduleDataBoardItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val space = DensityUtils.dip2px(parent.context, 8f)
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(space, 0, 0, 0)
        } else {
            outRect.set(0, space, 0, 0)
        }
    }
}
