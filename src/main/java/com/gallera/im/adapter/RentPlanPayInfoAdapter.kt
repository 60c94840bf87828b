/*
 * Binds one cost item per row: the main price is the discounted price when that is non-empty and
 * the original price otherwise. The struck-through original price, the unit and the tip icon each
 * appear only when their own text is non-empty, and tapping the icon opens a dialog showing that
 * item's tip.
 */
package com.gallera.im.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.MoreCalculatorPayBean
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog

class RentPlanPayInfoAdapter(layoutResId: Int) :
    BaseQuickAdapter<MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean.PayPlanBean.PayYearsBean.CostItemsBean, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean.PayPlanBean.PayYearsBean.CostItemsBean
    ) {
        // For example, discountedPrice "80" with originalPrice "100" shows 80 beside a struck 100,
        // while an empty discountedPrice shows 100 and hides the old price.
        holder.setText(
            R.id.tv_price,
            if (TextUtils.isEmpty(item.discountedPrice)) item.originalPrice else item.discountedPrice
        )
            .setText(R.id.tv_old_price, item.originalPrice)
            .setGone(R.id.tv_old_price, TextUtils.isEmpty(item.discountedPrice))
            .setText(R.id.tv_name, item.itemName)
            .setText(R.id.tv_unit, item.unit)
            .setGone(R.id.tv_unit, TextUtils.isEmpty(item.unit))
            .setGone(R.id.iv_tip, TextUtils.isEmpty(item.tip))

        // 原价显示删除线
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        // OR-ing the flag changes nothing on a second pass, so rebinding a recycled row leaves the
        // paint as it is.
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        (holder.getView<ImageView>(R.id.iv_tip)).setOnClickListener { showTipDialog(item.tip) }
    }

    private fun showTipDialog(message: String) {
        // The click lambda is empty, so pressing the button runs no extra code here.
        CenterButtonDialog.b_f_dialog_a01(context, "提示", message, "知道了") { _, _ -> }
    }

}
