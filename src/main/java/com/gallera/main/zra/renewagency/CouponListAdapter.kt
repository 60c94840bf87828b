/*
 * Binds each coupon entry to one list row by writing its text into the title label and its value
 * into the value label. Each holder is marked non-recyclable, so it is not reused for another
 * item.
 */
package com.gallera.main.zra.renewagency

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean

class CouponListAdapter : BaseQuickAdapter<ZraRenewAgreementDetailBean.CouponListBean, BaseViewHolder>(R.layout.item_coupon_list, null) {

    override fun convert(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.CouponListBean) {

        holder.setIsRecyclable(false)

        holder.setText(R.id.tv_title, item.text)
        holder.setText(R.id.tv_value, item.value)

    }
}
