/*
 * Renders one ranking tab per CustomerDataBoardTabBean. The label shows the bean's name, and its
 * isSelected flag drives the indicator line, text color and weight. A change of selection only
 * shows once the adapter rebinds the item.
 */
package com.gallera.housekeeperrent.databoard

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabBean

/**
 * The null initial list leaves the adapter empty until data is supplied later.
 */
class RankingListTabAdapter() : BaseQuickAdapter<CustomerDataBoardTabBean, BaseViewHolder>(R.layout.item_ranking_list_tab, null) {
    override fun convert(holder: BaseViewHolder, item: CustomerDataBoardTabBean) {
        bindTab(holder,item)
    }

    /**
     * Both branches set the line, color and typeface together, because a reused holder would
     * otherwise keep the style of the tab it showed before. A selected tab becomes white bold with
     * v_line visible; any other becomes goneText normal with v_line hidden.
     */
    protected fun bindTab(holder: BaseViewHolder, item: CustomerDataBoardTabBean) {
        val tab: ZOTextView = holder.getView(R.id.tv_tab_name)
        tab.setText(item.name)

        if (item.isSelected) {
            holder.setVisible(R.id.v_line, true)
            tab.setTextColor(ContextCompat.getColor(context, R.color.white))
            //选中 加粗
            tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.setVisible(R.id.v_line, false)
            tab.setTextColor(ContextCompat.getColor(context, R.color.goneText))
            //不选中 设置为普通样式
            tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
