/*
 * Binds each SelectItemBean row of the selection list, showing its skuName and styling the row by
 * its selectable and checked state.
 */
package com.gallera.commonlib.ui.pop.bottompop

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.R

class CommonBottomSelectListAdapter(data: MutableList<SelectItemBean?>) : BaseQuickAdapter<SelectItemBean?, BaseViewHolder>(R.layout.item_bottom_select_pop_list, data) {

    override fun convert(holder: BaseViewHolder, item: SelectItemBean?) {
        bindItem(holder, item)
    }

    private fun bindItem(holder: BaseViewHolder, item: SelectItemBean?) {
        val layoutItem = holder.getView<ConstraintLayout>(R.id.ll_root)
        val tv = holder.getView<TextView>(R.id.tv_title)
        val imgRight = holder.getView<ImageView>(R.id.iv_item_selected)
        tv.text = item?.skuName
        // Only isSelectable 1 shows the checked state. A checked row gets a tinted background, the
        // first select colour and the check icon, while an unchecked row gets white with the
        // second colour. Any other value or a null item is drawn white with the color_999999 text
        // and no icon, which matches the rows the fragment ignores when isSelectable is 0.
        if (item != null && item.isSelectable == 1) {
            if (item.isCheched) {
                layoutItem.setBackgroundColor(Color.parseColor("#ffeee8"))
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_select_item_1))
                imgRight.visibility = View.VISIBLE
            } else {
                layoutItem.setBackgroundColor(context.resources.getColor(R.color.white))
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_select_item_2))
                imgRight.visibility = View.GONE
            }
        } else {
            layoutItem.setBackgroundColor(context.resources.getColor(R.color.white))
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            imgRight.visibility = View.GONE
        }
    }
}
