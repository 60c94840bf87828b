/*
 * Drives a row of quick-filter chips in which at most one chip is selected, and tapping the
 * selected chip again clears it. selectPos holds the selection, and initData holds user-edited
 * text that getLabelCode returns in place of the selected code. clickItem restyles the old and new
 * chips directly when their views exist, and otherwise asks for a rebind. convert and
 * onBindViewHolder apply the same styling and give the last chip a trailing margin.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageFastSelectBean

/**
 * 顶部快捷筛选（如 急撮新）
 */
class HouseManageFastSelectAdapter: BaseQuickAdapter<HouseManageFastSelectBean, BaseViewHolder>(R.layout.item_house_manage_fast_select, null){
    // 快捷筛选项选中索引
    var selectPos = -1
    // 用户编辑的内容，优先取
    var initData: String? = null
    // 获取编号
    fun getLabelCode(): String? {
        // Example: if initData is "abc", the result is "abc" whatever is selected. With initData
        // null and selectPos 2 over 3 items, the result is data[2].selectCode. If selectPos is -1
        // or past the end, the result is null.
        return   if (initData.isNullOrEmpty()){
            if (selectPos != -1 && data.size > selectPos) {
                data[selectPos].selectCode
            } else null
        }else  initData
    }
    // 选中状态
    private fun setViewStatus(tv: TextView?, pos: Int) {
        // Uses the same colour and background choice as convert, so a view restyled directly looks
        // the same as a rebound one.
        tv?.setTextColor(ContextCompat.getColor(context, if (selectPos == pos) R.color.constant_color_30556B else R.color.constant_color_333333))
        tv?.setBackgroundResource(if (selectPos == pos) R.drawable.shape_select_textview else R.drawable.selector_textview)
    }
    /**
     * Computed once, on first use, and it needs the adapter to already have a context.
     */
    private val dp35 by lazy {  DensityUtils.dip2px(context!!, 35f) }
    override fun convert(holder: BaseViewHolder, item: HouseManageFastSelectBean) {
        // The highlight is matched by layoutPosition against selectPos, so after inserts or
        // removals it follows the position, not the item.
        holder.setText(R.id.item_selector_title, "${item.selectName} ${item.count}")
            .setTextColor(R.id.item_selector_title, ContextCompat.getColor(context, if (selectPos == holder.layoutPosition) R.color.constant_color_30556B else R.color.constant_color_333333))
            .setBackgroundResource(R.id.item_selector_title, if (selectPos == holder.layoutPosition)  R.drawable.shape_select_textview else  R.drawable.selector_textview)
    }
    // 点击tab后设置view的状态
    fun clickItem(pos: Int) {
        // Clearing initData here lets the tapped selection win in getLabelCode over any earlier
        // edited value.
        initData = null
        val frontPos = selectPos
        // 如果选中状态是之前的位置 则重置状态（其实也在adapter）
        selectPos = if (frontPos == pos){
             -1
        }else{
             pos
        }
        // Restyles the previously selected chip. If that chip is off screen, getViewByPosition
        // gives null, and notifyItemChanged lets convert restyle it when it is rebound.
        if ( frontPos > -1 && data.size > frontPos) {
            val frontView = getViewByPosition(frontPos, R.id.item_selector_title) as TextView?
            setViewStatus(frontView, frontPos)
            if (frontView == null) notifyItemChanged(frontPos)
        }
        // When the same chip was tapped twice, selectPos is now -1, so only the old chip is
        // redrawn, as unselected.
        if (selectPos > -1 && data.size > selectPos) {
            val view = getViewByPosition(selectPos, R.id.item_selector_title) as TextView?
            setViewStatus(view, selectPos)
            if (view == null) notifyItemChanged(selectPos)
        }
    }

    //判断最后一个是否需要距右（直接作用在布局上）
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both branches set the margin because recycled holders keep the params from their
        // previous position. For example, with 4 items, position 3 gets 35dp and positions 0 to 2
        // get 0.
        if (holder.layoutPosition == data.size - 1) {
            val layoutParams = holder.getView<TextView>(R.id.item_selector_title).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightMargin = dp35
        } else {
            val layoutParams = holder.getView<TextView>(R.id.item_selector_title).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightMargin = 0
        }
    }
}
