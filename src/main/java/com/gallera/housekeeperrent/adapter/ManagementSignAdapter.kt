/*
 * Shows one sign record per row by copying four fields of the bean into the row's text views, and
 * convert hands all of the work to bindSignItem.
 */
package com.gallera.housekeeperrent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.ManagementSignBean

class ManagementSignAdapter :
    BaseQuickAdapter<ManagementSignBean, BaseViewHolder>(R.layout.adapter_management_sign) {
    override fun convert(holder: BaseViewHolder, item: ManagementSignBean) {
        bindSignItem(holder, item)
    }

    /**
     * Each value is assigned straight to TextView.text, so a null field leaves the recycled view
     * empty instead of keeping the previous row's text.
     */
    protected fun bindSignItem(holder: BaseViewHolder, item: ManagementSignBean) {
        holder.getView<TextView>(R.id.tv_sign_name).text = item.customerName
        holder.getView<TextView>(R.id.tv_sign_house_code).text = item.ratingAddress
        holder.getView<TextView>(R.id.tv_sign_contract_code).text = item.rentContractCode
        holder.getView<TextView>(R.id.tv_sign_date).text = item.signDate
    }
}
