/*
 * Renders follow-up records as list rows by writing each record's time, follower and content into
 * three text views; convert only delegates to bindFollowInfo.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FollowUpModel

class FollowUpRecordAdapter : BaseQuickAdapter<FollowUpModel.FollowInfo, BaseViewHolder>(R.layout.asg_adapter_follow_up_record) {

    override fun convert(holder: BaseViewHolder, item: FollowUpModel.FollowInfo) {
        bindFollowInfo(holder, item)
    }

    /**
     * Every bind overwrites all three views, so a recycled row never keeps text from an earlier
     * record.
     */
    protected fun bindFollowInfo(holder: BaseViewHolder, item: FollowUpModel.FollowInfo) {
        holder.setText(R.id.tv_follow_time, item.followTime)  //跟进日期
        holder.setText(R.id.tv_follower, item.follower)  //跟进人
        holder.setText(R.id.tv_follow_content, item.folloContent)  //跟进内容
    }

}
