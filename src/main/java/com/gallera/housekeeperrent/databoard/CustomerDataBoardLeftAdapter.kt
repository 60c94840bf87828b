/*
 * Binds the left column cells of the data board table, where the first cell is styled as a header
 * with its own background and text color.
 */
package com.gallera.housekeeperrent.databoard

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDataBoardTableBean

class CustomerDataBoardLeftAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerDataBoardTableBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        bindLeftCell(holder, item)
    }

    protected fun bindLeftCell(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        val position = holder.layoutPosition
        holder.setText(R.id.tv_title, item.text)
        // Position 0 gets the main_blue_overlay background, every other position the light
        // color_F9FAFB.
        holder.setBackgroundColor(
            R.id.tv_title,
            if (position != 0) ContextCompat.getColor(context, R.color.color_F9FAFB)
            else ContextCompat.getColor(context, R.color.main_blue_overlay)
        )
        // Only rows whose isJump equals "1" get the accent colors, with position 0 differing from
        // the rest; every other row uses app_gray_color_1 whatever its position.
        holder.setTextColor(
            R.id.tv_title,
            if (item.isJump == "1") if (position != 0) ContextCompat.getColor(context, R.color.font_cf_color)
            else ContextCompat.getColor(context, R.color.actual_main_color)
            else ContextCompat.getColor(context, R.color.app_gray_color_1)
        )
        // With 4 items the right line shows only at positions 1 and 2; a single item shows none.
        holder.setVisible(R.id.view_right_line, position != data.size - 1 && position != 0)
    }
}
