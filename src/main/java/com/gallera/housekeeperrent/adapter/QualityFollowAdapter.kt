/*
 * Shows quality-follow blocks as rows of title, rate and jump text. Tapping the jump text opens
 * the block's jump URL through ActivityRouter and then sends a tracking event. The event includes
 * the tab title stored by setTabTitle, so that title should be set before the rows can be tapped.
 */
package com.gallera.housekeeperrent.adapter

import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.base.RentTrackManger
import com.gallera.housekeeperrent.bean.Block
import com.zaldevex.router.activityrouter.ActivityRouter

class QualityFollowAdapter: BaseQuickAdapter<Block, BaseViewHolder>(R.layout.rent_adapter_quality_follow_data_item) {
    private var mTabTitle: String? = null
    override fun convert(holder: BaseViewHolder, item: Block) {
        holder.setText(R.id.tv_quality_follow_title, item.title)
        holder.setText(R.id.tv_quality_follow_data, item.rate)
        holder.setText(R.id.tv_quality_follow_jump, item.jumpText)
        // The listener is set again on every bind, so it always captures the item that the
        // recycled row currently shows; a null jumpUrl is passed on as an empty string.
        holder.getView<TextView>(R.id.tv_quality_follow_jump).setOnClickListener {
            ActivityRouter.open(context, item.jumpUrl ?: "")
            //神策埋点
            val `object` = JSONObject()
            // If setTabTitle was never called, the concatenation puts the text "null" in front of
            // the block title.
            `object`.put("keyuanType", mTabTitle + item.title)
            RentTrackManger.trackEventCustomerValue("click_ZO3pandiankeyuan", `object`)
        }
    }

    /**
     * 设置带过来的tab的文本，用于神策
     */
    fun setTabTitle(tabTitle: String?){
        mTabTitle = tabTitle
    }
}
