/*
 * Shows clickable pool tabs where the selected tab has dark bold text and a visible indicator, and
 * the others have grey regular text and an invisible indicator. The selection is each bean's
 * isSelected flag, and setSelectTab keeps exactly one flag set.
 */
package com.gallera.housekeeperrent.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolCustomerBean

class ShareCustomerTabAdapter :
    BaseQuickAdapter<SharePoolCustomerBean.TabsBean, BaseViewHolder>(
        R.layout.adapter_share_pool_tab_click
    ) {
    override fun convert(holder: BaseViewHolder, item: SharePoolCustomerBean.TabsBean) {
        bindTabItem(holder, item)
    }

    /**
     * Colour, indicator and typeface are each set for both states, so a recycled row never keeps
     * another tab's selected look.
     */
    protected fun bindTabItem(holder: BaseViewHolder, item: SharePoolCustomerBean.TabsBean) {
        holder.setText(R.id.poolTabName, item.tabName)
            .setTextColor(
                R.id.poolTabName,
                if (item.isSelected) ContextCompat.getColor(
                    context,
                    R.color.text_color_333
                ) else ContextCompat.getColor(context, R.color.text_color_999)
            )
            .setVisible(R.id.iv_tab_indicator, item.isSelected)
        holder.getView<TextView>(R.id.poolTabName).typeface =
            if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Tapping the current tab does nothing; with tab 0 selected, choosing 2 clears 0, sets 2 and
     * redraws every row, and position must lie within data.
     */
    fun setSelectTab(position: Int) {
        if (data[position].isSelected) return
        data.forEachIndexed { index, childItem ->
            childItem.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
