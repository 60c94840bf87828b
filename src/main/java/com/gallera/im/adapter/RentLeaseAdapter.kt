/*
 * Binds lease-term options, each showing its name, a background chosen by isIsChoice, and an
 * optional discount tip.
 */
package com.gallera.im.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean

/**
 * 房租出租租期
 */
class RentLeaseAdapter(layoutResId: Int) : BaseQuickAdapter<TenancyItemsBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, bean: TenancyItemsBean) {
        bindLease(holder, bean)
    }

    protected fun bindLease(holder: BaseViewHolder, bean: TenancyItemsBean) {
        val tvLease = holder.getView<TextView>(R.id.tv_im_item_rent_lease)
        tvLease.text = bean.name
        // Every bind sets the background for both states, so recycled items do not keep a stale
        // selection.
        tvLease.background = if (bean.isIsChoice) ContextCompat.getDrawable(tvLease.context, R.drawable.bg_209eff_solid_96dp) else ContextCompat.getDrawable(tvLease.context, R.drawable.bg_f0f6fe_solid_96dp)
        holder.setText(R.id.tv_im_item_rent_lease_discount, bean.tip)
                .setVisible(R.id.tv_im_item_rent_lease_discount, !TextUtils.isEmpty(bean.tip))
    }

}
