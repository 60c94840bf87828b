/*
 * Lists DataInfoBean entries as a name label and a count, and convert hands the binding to
 * bindDataInfo.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CommonSharePoolBean

class SharePoolDataInfoAdapter :
    BaseQuickAdapter<CommonSharePoolBean.DataInfoBean, BaseViewHolder>(R.layout.adapter_common_share_pool_data) {
    override fun convert(holder: BaseViewHolder, item: CommonSharePoolBean.DataInfoBean) {
        bindDataInfo(holder, item)
    }

    protected fun bindDataInfo(
        holder: BaseViewHolder,
        item: CommonSharePoolBean.DataInfoBean
    ) {
        // The value string is shown exactly as the bean holds it, with no formatting.
        holder.setText(R.id.tv_data_name, item.name)
            .setText(R.id.tv_data_count, item.value)
    }
}
