/*
 * Shows a list of communities with exactly one highlighted entry, whose index is kept in
 * selectPos, and convert styles each row by comparing its position with that index.
 * changeSelectPos moves the highlight and redraws only the old and new rows. removeData keeps
 * selectPos pointing at the same community after a removal; when the selected one itself is
 * removed, it hands position 0 to the registered click listener through a placeholder view.
 * compareCommunity appends communities taken from house records that are not yet listed, and
 * selectResblockId reads the id at selectPos.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.model.CommunityBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean

/**
 * 确认计划小区选择adapter
 */
class ConfirmPlanCommunityAdapter(list: MutableList<CommunityBean>?, listener: OnItemClickListener) : BaseQuickAdapter<CommunityBean, BaseViewHolder>(R.layout.csk_item_check_empty_community, list) {

    /**
     * Converted from dp to pixels lazily, because the adapter's context is only needed once rows
     * bind; only the row at position 0 uses it.
     */
    val margin10 by lazy { DensityUtils.dip2px(context, 10.0f) }

    /**
     * 默认选中第一个
     */
    var selectPos = 0
    /**
     * 移除选中项时，传给 onItemClick 方法的 view，view 必须非空
     */
    val tempView by lazy { View(context) }

    init {
        setOnItemClickListener(listener)
    }

    override fun convert(holder: BaseViewHolder, bean: CommunityBean) {
        holder.setText(R.id.tv_csk_item_check_empty_community, bean.resblockName)
        val textView = holder.getView<TextView>(R.id.tv_csk_item_check_empty_community)
        val lp = textView.layoutParams as RecyclerView.LayoutParams
        // Both branches assign the margin, so a recycled holder moved away from position 0 loses
        // its old left margin.
        lp.leftMargin = if (holder.layoutPosition == 0) margin10 else 0
        // Background and text colour are set on every bind, so a recycled row never keeps a stale
        // highlight.
        textView.setBackgroundResource(if (selectPos == holder.layoutPosition) R.drawable.csk_shape_fee_delete_checked_bg else R.drawable.csk_shape_fee_delete_bg)
        textView.setTextColor(ContextCompat.getColor(context, if (selectPos == holder.layoutPosition) R.color.zryz_color_2 else R.color.color_333333))
    }

    /**
     * 小区切换
     */
    fun changeSelectPos(newPos: Int): Boolean {
        // Returning false on a repeated tap lets the caller skip work when nothing changed.
        if (newPos == selectPos) {
            return false
        }
        val oldPos = selectPos
        selectPos = newPos
        // Only the two affected rows rebind, not the whole list.
        notifyItemChanged(oldPos)
        notifyItemChanged(selectPos)
        return true
    }

    /**
     * 移除小区
     */
    fun removeData(resblockId: String?) {
        // 获取 被移除项 的 position
        val pos = getPosById(resblockId)
        // The branch compares the removed index with the highlight so that the same community
        // stays selected after indexes shift.
        when {
            pos > selectPos -> {
                // 移除的项在 选中项 之后，直接移除
                removeAt(pos)
            }

            pos < selectPos -> {
                // 移除的项在 选中项 之前，移除后，选中项需要往前移动一个
                removeAt(pos)
                // For example, with selectPos 3 and the item at 1 removed, the highlighted
                // community moves to index 2, so selectPos becomes 2.
                selectPos--
            }

            else -> {
                // 移除的是 选中项，需要切换选中项
                removeAt(pos)
                // 直接调 onItemClick 方法，切换到第一个小区
                getOnItemClickListener()?.onItemClick(this, tempView, 0)
            }
        }
    }

    /**
     * 判断当前list中是否存在id，返回position
     */
    fun getPosById(resblockId: String?): Int {
        // Linear scan that returns the first matching index, or -1 when no entry has this id.
        for (i in 0 until data.size) {
            if (resblockId == data[i].resblockId) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取当前选中的小区id
     */
    val selectResblockId: String
        get() {
        // Requires the list to be non-empty and selectPos to be a valid index.
        return data[selectPos].resblockId
    }

    /**
     * 将不在小区列表里的房源小区添加到列表
     */
    fun compareCommunity(newSelectHouseBeans: MutableList<HouseInfoBean>) {
        // Because new entries go straight into data, a later house with the same id finds the
        // added entry, so two houses from one community add it only once.
        for (houseBean in newSelectHouseBeans) {
            var inList = false
            val resblockId = houseBean.resblockId
            for (communityBean in data) {
                if (communityBean.resblockId == resblockId) {
                    inList = true
                    break
                }
            }
            if (!inList) {
                // 小区列表里不存在
                addData(CommunityBean(houseBean.resblockName, resblockId))
            }
        }
    }
}
