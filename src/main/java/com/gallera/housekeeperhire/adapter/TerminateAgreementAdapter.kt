/*
 * Shows each AgreementRpcResponse as one terminate_item_view_agreement row; convert hands every
 * item to bindAgreementName, which writes agreementName into the iv_agreement_name view.
 */
package com.gallera.housekeeperhire.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.AgreementRpcResponse

/**
 * Starts with no data; rows appear only once the base adapter holds a list.
 */
class TerminateAgreementAdapter : BaseQuickAdapter<AgreementRpcResponse, BaseViewHolder>(R.layout.terminate_item_view_agreement, null) {

    override fun convert(holder: BaseViewHolder, item: AgreementRpcResponse) {
        bindAgreementName(holder, item)
    }

    protected open fun bindAgreementName(holder: BaseViewHolder, item: AgreementRpcResponse) {
        holder.setText(R.id.iv_agreement_name, item.agreementName)
    }

}
