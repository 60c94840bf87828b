/*
 * Shows status filter chips as "name count" and lets the user select at most one. clickItem
 * toggles the selection and refreshes only the affected rows. convert styles the selected chip and
 * sets horizontal margins by position, and getSelectBean reads the current choice.
 */
package com.gallera.housekeeperbuilding.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.BuildApplyStateBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 建盘管理-类型筛选适配器
 */
class BuildingManageSelectTypeAdapter: BaseQuickAdapter<BuildApplyStateBean, BaseViewHolder>(R.layout.item_building_manage_select_type) {

    /**
     * Data index of the selected chip, or -1 when no chip is selected.
     */
    private var selectIndex = -1

    private val dp15: Int by lazy {
        DensityUtils.dip2px(context, 15f)
    }

    private val dp12: Int by lazy {
        DensityUtils.dip2px(context, 12f)
    }

    private val dp44: Int by lazy {
        DensityUtils.dip2px(context, 44f)
    }

    override fun convert(holder: BaseViewHolder, item: BuildApplyStateBean) {
        holder.setText(R.id.tv_name, "${item.statusName} ${item.statusCount}")

        val mLayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        // With a single item, position 0 takes the first branch, so the 44 dp right margin is not
        // applied.
        when (holder.layoutPosition) {
            0 -> {
                mLayoutParams.leftMargin = dp15
                mLayoutParams.rightMargin = 0
            }
            data.size - 1 -> {
                mLayoutParams.leftMargin = dp12
                mLayoutParams.rightMargin = dp44
            }
            else -> {
                mLayoutParams.rightMargin = 0
                mLayoutParams.leftMargin = dp12
            }
        }

        if (selectIndex == holder.layoutPosition) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.housekeeper_FF6600))
                .setBackgroundResource(R.id.tv_name, R.drawable.shape_filter_select)
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.C12))
                .setBackgroundResource(R.id.tv_name, R.drawable.shape_f7f7f7_4)
        }
    }

    /**
     * Clicking the selected chip clears the selection. Example: with selectIndex 2, clickItem(2)
     * sets -1 and refreshes only row 2, while clickItem(4) refreshes rows 2 and 4.
     */
    fun clickItem(clickPos: Int) {
        val lastPos = selectIndex
        selectIndex = if (clickPos == lastPos) {
            -1
        } else {
            clickPos
        }

        if (lastPos > -1 && lastPos < data.size) {
            notifyItemChanged(lastPos)
        }
        if (selectIndex > -1 && selectIndex < data.size) {
            notifyItemChanged(selectIndex)
        }
    }

    /**
     * Returns null when nothing is selected or when the index is beyond the current data, for
     * example after the list has shrunk.
     */
    fun getSelectBean(): BuildApplyStateBean? {
        return if (selectIndex != -1 && selectIndex < data.size) {
            data[selectIndex]
        } else {
            null
        }
    }
}
