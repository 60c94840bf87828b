/*
 * Lists the action buttons at the bottom of a supplemental agreement. The last button is styled
 * blue with white text and the others white with dark text. Each tap passes its AgreementButton to
 * one optional listener.
 */
package com.gallera.housekeeperhire.agreement.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementButton

/**
 * 补充协议 底部的按钮
 */
class SupplementalAgreementButtomButtonAdapter : BaseQuickAdapter<AgreementButton, BaseViewHolder>(R.layout.item_of_supplemental_agreement_buttom_button) {

    private var mOnClickButtonListener: OnClickButtonListener? = null


    override fun convert(holder: BaseViewHolder, button: AgreementButton) {
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the other style. For example, with three buttons only position 2 is blue.
        if (holder.adapterPosition == data.size - 1) {
            holder.setTextColor(R.id.button, ContextCompat.getColor(context, R.color.zaldevex_white))
            holder.setBackgroundResource(R.id.button, R.drawable.bg_hsk_btn_blue_radius_all_22)
        } else {
            holder.setBackgroundResource(R.id.button, R.drawable.bg_hsk_btn_white_radius_all_22)
            holder.setTextColor(R.id.button, ContextCompat.getColor(context, R.color.color_333333))
        }
        holder.setText(R.id.button, button.name)

        // The button is captured at bind time, so a tap reports the item this holder was last
        // bound to.
        holder.itemView.setOnClickListener {
            if (mOnClickButtonListener != null) {
                mOnClickButtonListener!!.onClickButton(button)
            }
        }


    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnClickButtonListener(onClickButtonListener: OnClickButtonListener) {
        mOnClickButtonListener = onClickButtonListener
    }

    interface OnClickButtonListener {

        fun onClickButton(button: AgreementButton)
    }

}
