/*
 * Binds ranking tab items, showing each tab's desc and styling it as selected when isSelected
 * equals 1.
 */
package com.gallera.housekeeperzrahome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperzrahome.R
import com.gallera.housekeeperzrahome.model.ProjectDetail

class RedBlackMainRankTabAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_red_black_rank_tab) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An item of any other type throws ClassCastException.
        bindTabItem(holder, item as ProjectDetail.RankTab?)
    }

    protected fun bindTabItem(
        baseViewHolder: BaseViewHolder,
        rankTab: ProjectDetail.RankTab?
    ) {
        // A null item returns early, so the recycled view keeps the text and style of whatever it
        // showed last.
        if (rankTab == null) {
            return
        }
        baseViewHolder.setText(R.id.tv_tab_name, rankTab.desc)
        // Any value other than 1, such as 0, gets the unselected colour and background.
        if (rankTab.isSelected == 1) {
            baseViewHolder.setTextColorRes(R.id.tv_tab_name, R.color.jianke_color)
            baseViewHolder.setBackgroundResource(R.id.tv_tab_name, R.drawable.zra_red_bg_2)
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_tab_name, R.color.black22)
            baseViewHolder.setBackgroundResource(R.id.tv_tab_name, R.drawable.zra_bg_2)
        }
    }
}
