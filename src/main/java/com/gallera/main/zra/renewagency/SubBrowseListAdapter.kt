/*
 * Binds one browsed-listing row. SubBrowseListAdapter receives BrowseListBean items, and convert
 * passes each one to bindBrowseItem, which writes the building name, payment way, area and price
 * strings into the row's text views.
 */
package com.gallera.main.zra.renewagency

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.main.model.ZraRenewAgreementDetailBean

class SubBrowseListAdapter : BaseQuickAdapter<ZraRenewAgreementDetailBean.BrowseListBean, BaseViewHolder>(R.layout.item_zra_renew_customer_browse_sub) {

    override fun convert(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.BrowseListBean) {
        bindBrowseItem(holder, item)
    }

    protected fun bindBrowseItem(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.BrowseListBean) {
        // Takes the holder out of RecyclerView's recycle pool, so each row keeps its own holder.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_sub_building, item.resblockName)
        holder.setText(R.id.tv_pay_way, item.rentType)
        holder.setText(R.id.tv_build_area, item.salesArea)
        holder.setText(R.id.tv_house_price, item.salesPrice)
    }

}
