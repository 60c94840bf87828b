/*
 * Binds one payment option per row: the name sits on a selected or normal background chosen by
 * isIsChoice, and the tip line shows only when the tip is non-empty.
 */
package com.gallera.im.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.MoreCalculatorPayBean

class RentTypeAdapter(layoutResId: Int) :
    BaseQuickAdapter<MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean
    ) {
        val tvPayName = holder.getView<TextView>(R.id.tv_pay_type)
        tvPayName.text = item.name
        // Both branches set a drawable on every bind, so a recycled row never keeps the previous
        // item's selected look.
        tvPayName.setBackground(
            if (item.isIsChoice) {
                ContextCompat.getDrawable(tvPayName.context, R.drawable.quote_payment_selected_bg)
            } else {
                ContextCompat.getDrawable(tvPayName.context, R.drawable.quote_payment_bg)
            }
        )
        // setVisible(false) hides the tip but keeps its space in the row.
        holder.setText(R.id.tv_desc, item.tip)
            .setVisible(R.id.tv_desc, !TextUtils.isEmpty(item.tip))
    }
}
