/*
 * Binds each rental plan card from a PayYearsBean: an optional year label, a nested three-column
 * grid of cost items, a free-rent line, the period summary and an optional first-payment block.
 * Optional parts are hidden, and period text is blanked, when their data is missing. This keeps a
 * recycled card from showing the previous plan's values.
 */
package com.gallera.im.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean.PayPlanBean.PayYearsBean

/**
 * 出租方案
 */
class RentPlanAdapter(layoutResId: Int) : BaseQuickAdapter<PayYearsBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, bean: PayYearsBean) {
        bindPlan(holder, bean)
    }

    protected fun bindPlan(holder: BaseViewHolder, bean: PayYearsBean) {
        holder.setText(R.id.tv_im_item_rent_plan_label, bean.yearLabel)
                .setGone(R.id.tv_im_item_rent_plan_label, TextUtils.isEmpty(bean.yearLabel))
        val rvPayList = holder.getView<RecyclerView>(R.id.rv_im_item_rent_plan)
        // A new grid manager and RentPlanPayInfoAdapter are built on every bind, and costItems
        // replaces whatever the inner list showed before.
        rvPayList.layoutManager = GridLayoutManager(rvPayList.context, 3)
        var adapter = RentPlanPayInfoAdapter(R.layout.item_im_rent_plan_pay_info)
        rvPayList.adapter = adapter
        adapter.setNewInstance(bean.costItems)
        // The safe-call chain yields null when explain or jumpTerm is null, which hides the vip
        // view just as empty text does.
        val isFreeText = bean.explain?.jumpTerm?.text
        holder.setGone(R.id.tv_im_item_rent_plan_vip, TextUtils.isEmpty(isFreeText))
                .setText(R.id.tv_im_item_rent_plan_name1, "免租优惠")
                .setText(R.id.tv_im_item_rent_plan_tip, bean.explain?.jumpTerm?.text)
        val periodDetail = bean.periodDetail
        if (periodDetail != null) {
            holder.setText(R.id.tv_im_item_rent_plan_name, periodDetail.title)
                    .setText(R.id.tv_im_item_rent_plan_money, periodDetail.subTitle)
                    .setText(R.id.tv_im_item_rent_plan_price, periodDetail.totalFee)
                    .setText(R.id.tv_im_item_rent_plan_period, periodDetail.totalPeriod)
                    .setText(R.id.tv_im_item_rent_plan_period_tip, periodDetail.desc)
                    .setGone(R.id.tv_im_item_rent_plan_period_tip, TextUtils.isEmpty(periodDetail.desc))
        } else {
            // Without periodDetail, each field is set to empty text and the tip is hidden, which
            // clears values left from a previous bind.
            holder.setText(R.id.tv_im_item_rent_plan_name, "")
                    .setText(R.id.tv_im_item_rent_plan_money, "")
                    .setText(R.id.tv_im_item_rent_plan_price, "")
                    .setText(R.id.tv_im_item_rent_plan_period, "")
                    .setText(R.id.tv_im_item_rent_plan_period_tip, "")
                    .setGone(R.id.tv_im_item_rent_plan_period_tip, true)
        }
        val firstPay = bean.firstPay
        // A null firstPay hides the whole block, so its texts are set only when it exists.
        holder.setGone(R.id.ll_im_item_rent_plan_first, firstPay == null)
        if (firstPay != null) {
            holder.setText(R.id.tv_im_item_rent_plan_first_name, firstPay.name)
                    .setText(R.id.tv_im_item_rent_plan_first_price, firstPay.fee)
        }
    }

}
