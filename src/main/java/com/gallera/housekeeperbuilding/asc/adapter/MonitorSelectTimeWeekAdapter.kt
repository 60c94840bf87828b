/*
 * Shows a row of day cells and keeps a single selected position in selectPos, -1 meaning none.
 * clickItem moves the selection only onto a cell whose canChoose is 1 and refreshes just the old
 * and new cells. convert colours each cell by comparing its layout position with selectPos, and
 * getSelectBean returns the bean at selectPos.
 */
package com.gallera.housekeeperbuilding.asc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorSelectTimeBean

class MonitorSelectTimeWeekAdapter : BaseQuickAdapter<MonitorSelectTimeBean, BaseViewHolder>(R.layout.item_monitor_select_time_week) {

    /**
     * 当前选中的坐标
     */
    var selectPos = -1

    override fun convert(holder: BaseViewHolder, item: MonitorSelectTimeBean) {
        // layoutPosition is compared with selectPos, which clickItem sets from a data index.
        val holderPos = holder.layoutPosition
        val isSelect = selectPos == holderPos

        val weekColor: Int
        // Only canChoose == 1 can be chosen; null or any other value greys the weekday text
        // whether or not the cell is selected.
        if (item.canChoose != null && item.canChoose == 1) {
            weekColor = ContextCompat.getColor(context, if (isSelect) R.color.common_ff8a00 else R.color.common_333333)
        } else {
            // 不可选择
            weekColor = ContextCompat.getColor(context, R.color.common_cccccc)
        }
        // 日期颜色和选中背景只取决于是否选中
        val dayColor = ContextCompat.getColor(context, if (isSelect) R.color.common_ff8a00 else R.color.common_cccccc)
        // Unselected cells get a transparent colour as background, which clears the check mark
        // left on a recycled view.
        val checkImg = if (isSelect) R.drawable.housekeeper_monitor_select_day_check else R.color.common_transparent

        holder.setText(R.id.tv_week, item.mWeek)
            .setText(R.id.tv_day, item.mDay)
            .setTextColor(R.id.tv_week, weekColor)
            .setTextColor(R.id.tv_day, dayColor)
            .setBackgroundResource(R.id.iv_day_check, checkImg)
    }

    /**
     * 点击某天执行的事件
     */
    fun clickItem(clickPos: Int) {
        // Tapping the selected cell does nothing, so it cannot be deselected by tapping it again.
        if (clickPos == selectPos) {
            // 点的还是选中的那个
        } else {
            if (clickPos < data.size) {
                val item = data[clickPos]
                // Cells whose canChoose is not 1 leave the selection unchanged.
                if (item.canChoose != null && item.canChoose == 1) {
                    // 可选
                    val lastPos = selectPos
                    selectPos = clickPos
                    // 刷新上一次的
                    if (lastPos > -1 && lastPos < data.size) {
                        notifyItemChanged(lastPos)
                    }
                    // 刷新当前选中的
                    if (selectPos > -1 && selectPos < data.size) {
                        notifyItemChanged(selectPos)
                    }
                }
            }
        }
    }

    /**
     * 获取当前选中的bean数据
     */
    fun getSelectBean(): MonitorSelectTimeBean? {
        // Returns null while nothing is selected (-1) or when the data has shrunk to selectPos or
        // below.
        return if (selectPos > -1 && data.size > selectPos) {
            data[selectPos]
        } else {
            null
        }
    }
}
