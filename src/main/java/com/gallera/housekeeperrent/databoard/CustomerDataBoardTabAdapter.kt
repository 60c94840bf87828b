/*
 * Binds tab titles for the data board, rendering the selected tab with a distinct color, bold type
 * and a visible indicator.
 */
package com.gallera.housekeeperrent.databoard

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabBean

class CustomerDataBoardTabAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerDataBoardTabBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CustomerDataBoardTabBean) {
        bindTab(holder, item)
    }

    protected fun bindTab(holder: BaseViewHolder, item: CustomerDataBoardTabBean) {
        holder.setText(R.id.tv_title, item.name)
        // Color, typeface and indicator are each set in both states, so a recycled row never keeps
        // the look of the tab it showed before.
        holder.setTextColor(
            R.id.tv_title,
            if (item.isSelected) ContextCompat.getColor(context, R.color.f_c_1)
            else ContextCompat.getColor(context, R.color.app_gray_color)
        )
        holder.getView<TextView>(R.id.tv_title).setTypeface(
            if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        )
        holder.setVisible(R.id.view_indicator, item.isSelected)
    }
}
