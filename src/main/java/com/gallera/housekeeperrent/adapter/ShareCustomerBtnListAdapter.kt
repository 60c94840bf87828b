/*
 * Shows one button label per ButtonListBean. ShareCustomerChildListAdapter uses it as its
 * horizontal button row and handles the clicks through the base adapter's item click listener.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean.PoolInfoListBean.ButtonListBean

class ShareCustomerBtnListAdapter :
    BaseQuickAdapter<ButtonListBean, BaseViewHolder>(R.layout.adapter_share_pool_btn) {
    override fun convert(holder: BaseViewHolder, item: ButtonListBean) {
        bindButton(holder, item)
    }

    protected fun bindButton(holder: BaseViewHolder, item: ButtonListBean) {
        holder.setText(R.id.btn_share_customer, item.name)
    }
}
