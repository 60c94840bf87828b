/*
 * Single-choice list of house-viewing plans. selectIndex holds the chosen position, and convert
 * styles that row blue while the others are grey. clickPos moves the selection and refreshes only
 * the old and new rows. selectDate then marks the chosen date and time inside the selected plan's
 * lists.
 */
package com.gallera.housekeeperrent.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.DateVoBean
import com.gallera.housekeeperrent.bean.LookHouseStyleBean
import com.gallera.housekeeperrent.bean.TimeVoBean

/**
 * 看房管家-看房方案列表
 */
class LookHousePlanAdapter : BaseQuickAdapter<LookHouseStyleBean, BaseViewHolder>(R.layout.item_look_house_house_style) {
    /**
     * -1 means nothing is selected, and selectBean returns null in that case.
     */
    var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: LookHouseStyleBean) {
        val tvStyle = holder.itemView as TextView
        tvStyle.text = item.modeName
        // Selection is matched by layoutPosition, so it relies on selectIndex being kept in step
        // with list positions.
        tvStyle.setTextColor(ContextCompat.getColor(context, if (holder.layoutPosition == selectIndex) R.color.color_4572ff else R.color.textColor_c4c4c4))
        tvStyle.setBackgroundResource(if (holder.layoutPosition == selectIndex) R.drawable.stroke_blue_10_0dp else R.drawable.shape_f0f0f0_10_0dp)
    }

    fun clickPos(newPos: Int) {
        // Clicking the current row again does nothing; it does not deselect it.
        if (selectIndex == newPos) return
        val oldPos = selectIndex
        selectIndex = newPos

        // Each index is refreshed only if it lies inside the data. For example, moving from -1 to
        // 2 refreshes only row 2.
        if (oldPos > -1 && oldPos < data.size) notifyItemChanged(oldPos)
        if (selectIndex > -1 && selectIndex < data.size) notifyItemChanged(selectIndex)
    }

    val selectBean: LookHouseStyleBean?
        get() = if (selectIndex >= 0 && selectIndex < data.size) data[selectIndex] else null

    /**
     * Without a selected plan this returns at once. Inside each list, exactly the entries equal to
     * the argument get select = 1 and all others get 0. A null argument leaves that list
     * unchanged.
     */
    fun selectDate(dateBean: DateVoBean?, timeBean: TimeVoBean?) {
        val styleBean = selectBean ?: return
        if (null != dateBean)
            styleBean.date?.let { list ->
                list.forEach {
                    it.select = if (it == dateBean) 1 else 0
                }
            }
        if (null != timeBean)
            styleBean.time?.let { list ->
                list.forEach {
                    it.select = if (it == timeBean) 1 else 0
                }
            }
    }
}
