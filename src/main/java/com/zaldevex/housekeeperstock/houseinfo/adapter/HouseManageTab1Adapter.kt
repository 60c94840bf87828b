/*
 * Renders a top tab strip of string titles in which the selected tab is bold and has its own
 * colour and background. selectPos starts at 0 and changes only through clickPos, which
 * invalidates the old and new rows so that convert restyles them. The Boolean result tells the
 * caller whether the selection moved to a row that exists.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R

/**
 * 待推荐列表 顶部tab
 */
class HouseManageTab1Adapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_house_manage_rcm, null){
    // 当前选中项
    private var selectPos = 0  // 默认第0个
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.page_title, item)
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The when branches are checked in order, so with a single item, position 0 matches first:
        // it gets the 7dp left margin and no 42dp right margin. Every branch sets both margins
        // because recycled views keep their old params.
        when(holder.layoutPosition){
            0 ->{
                layoutParams.leftMargin = DensityUtils.dip2px(context!!, 7f)
                layoutParams.rightMargin = 0
            }
            data.size-1 ->{
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = DensityUtils.dip2px(context!!, 42f)
            }
            else ->{
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            }
        }
        // 选中则bold，未选中取消bold
        holder.getView<TextView>(R.id.page_title).typeface = if (holder.layoutPosition == selectPos)  Typeface.DEFAULT_BOLD  else  Typeface.DEFAULT
        // 设置选中的背景颜色
        if (holder.layoutPosition == selectPos){
            holder.setTextColor(R.id.page_title, ContextCompat.getColor(context, R.color.constant_color_84F0E4))
                    .setBackgroundResource(R.id.page_title, R.drawable.bg_house_manage_rcm_tab_pre)
        }else{
            holder.setTextColor(R.id.page_title, ContextCompat.getColor(context, R.color.constant_color_84FFFF))
                    .setBackgroundResource(R.id.page_title, R.drawable.bg_house_manage_rcm_tab)
        }
    }
    // 点击
    fun clickPos(newPos: Int): Boolean {
        // The old position is kept so its row can be rebound as unselected.
        val tempSelect = selectPos
        // Tapping the tab that is already selected does nothing and returns false.
        if (newPos == tempSelect){
            return false
        }else{
            selectPos = newPos
        }
        if (data.size > tempSelect && tempSelect > -1)  notifyItemChanged(tempSelect)
        // Example: with 3 tabs and tab 0 selected, clickPos(2) rebinds rows 0 and 2 and returns
        // true. clickPos(5) still stores 5, rebinds row 0 and returns false, which leaves no tab
        // highlighted.
        if (data.size > selectPos && selectPos > -1) {
            notifyItemChanged(selectPos)
            return true
        }
        return false
    }

}
