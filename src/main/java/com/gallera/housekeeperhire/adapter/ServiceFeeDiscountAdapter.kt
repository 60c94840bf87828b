/*
 * Shows service fee rows with a year text and a discount text. The row at position 0 gets a faint
 * translucent background, no divider and grey text. Every other row gets a light background, a
 * visible divider and blue year text, with the discount text blue or grey depending on
 * hasDiscount.
 */
package com.gallera.housekeeperhire.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel

class ServiceFeeDiscountAdapter : BaseQuickAdapter<ServiceFeeDiscountModel.ServiceFee, BaseViewHolder>(R.layout.item_service_fee_discount) {

    override fun convert(holder: BaseViewHolder, item: ServiceFeeDiscountModel.ServiceFee) {
        renderServiceFee(holder, item)
    }

    protected fun renderServiceFee(holder: BaseViewHolder, item: ServiceFeeDiscountModel.ServiceFee) {
        holder.setText(R.id.tvYear, item.year)
        holder.setText(R.id.tvTitle, item.discount)
        val llDiscount: LinearLayout = holder.getView(R.id.llDiscount)
        val vDivider: View = holder.getView(R.id.vDivider)
        // Each branch sets the background, the divider visibility and both text colours. This way
        // a recycled view that moves between position 0 and another position does not keep stale
        // styling.
        if (holder.bindingAdapterPosition == 0) {
            llDiscount.setBackgroundColor(Color.parseColor("#08000000"))
            vDivider.visibility = View.GONE
            holder.setTextColor(R.id.tvYear, ContextCompat.getColor(context, R.color.text_999ba0))
            holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(context, R.color.text_999ba0))
        } else {
            llDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.white_fff4F5F5))
            vDivider.visibility = View.VISIBLE
            holder.setTextColor(R.id.tvYear, ContextCompat.getColor(context, R.color.color_skyblue_38bfff))
            //hasDiscount 为 1 表示有折扣
            if (item.hasDiscount == 1) {
                holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(context, R.color.color_skyblue_38bfff))
            } else {
                holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(context, R.color.text_666))
            }
        }
    }
}
