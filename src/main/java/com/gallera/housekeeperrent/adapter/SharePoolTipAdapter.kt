package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R

class SharePoolTipAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_common_share_pool_tip) {
    /**
     * Each row shows one tip of the share pool dialog.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_share_pool_tip, item)
    }
}
