/*
 * Shows pool tabs with a count and a name, and convert hands the binding to bindTabWithCount.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolCustomerBean

class ShareCustomerAdapter :
    BaseQuickAdapter<SharePoolCustomerBean.TabsBean, BaseViewHolder>(
        R.layout.adapter_share_pool_tab
    ) {
    override fun convert(holder: BaseViewHolder, item: SharePoolCustomerBean.TabsBean) {
        bindTabWithCount(holder, item)
    }

    /**
     * The count is turned into text with toString before it is set; a num of 12 shows as "12".
     */
    protected fun bindTabWithCount(holder: BaseViewHolder, item: SharePoolCustomerBean.TabsBean) {
        holder.setText(R.id.poolTabCount, item.num.toString())
            .setText(R.id.poolTabName, item.tabName)
    }
}
