/*
 * Renders an action-button row in which every Button gets the same gray text and background,
 * whatever its code. A tapped Button is handed to a single listener, and the code that owns the
 * adapter decides what each button code does.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.Button

class DecorationTermListBottomButtonAdapter() : BaseQuickAdapter<Button, BaseViewHolder>(R.layout.item_rv_demolition_parent_bottom_button) {

    private var mOnItemClickListener: OnItemClickListener2? = null
    override fun convert(holder: BaseViewHolder, item: Button) {

        var tv_button_title =  holder.getView<ZOTextView>(R.id.tv_button_title)
        tv_button_title.text = item.name
        tv_button_title.setTextColor(Color.parseColor("#a3000000"))
        tv_button_title.setBackgroundResource(R.drawable.bg_decoration_term_gray_4)
        // With no listener set, the tap is ignored; a later setOnItemClickListener call replaces
        // the earlier listener.
        tv_button_title.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }


    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener2 {
        fun onItemClick(button: Button)
    }

}
