/*
 * Renders a timeline of ApplyProcessBean steps. Each step's processStatus string picks its icon
 * and text colors through four mapping methods, and its layout position picks the last-row
 * background and whether the first row's top connector shows. Time, result, operator and link
 * views are hidden whenever their text is null or empty. The link button appears only when a route
 * with both a name and a URL is present.
 */
package com.gallera.housekeeperbuilding.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.ApplyProcessBean

class BuildingDetailAdapter : BaseQuickAdapter<ApplyProcessBean, BaseViewHolder>(R.layout.building_item_detail, null) {
    override fun convert(helper: BaseViewHolder, item: ApplyProcessBean) {
        val view = helper.itemView
        val pos = helper.layoutPosition
        val size = data.size
        // Positions are offset by one from data indices, so pos == size is the last step. It gets
        // the building_shape_white background and no divider, and every other row gets a plain
        // white background and a divider.
        if (pos == size) {
            view.setBackgroundResource(R.drawable.building_shape_white)
            helper.setVisible(R.id.view_line, false)
        } else {
            view.setBackgroundResource(R.color.white)
            helper.setVisible(R.id.view_line, true)
        }
        // Position 1 is the first step under the same offset, so its upper connector line is
        // hidden.
        if (helper.layoutPosition == 1) {
            helper.setVisible(R.id.iv_top_line, false)
        } else {
            helper.setVisible(R.id.iv_top_line, true)
        }
        helper.setText(R.id.tv_time, item.operatorTime)
                .setGone(R.id.tv_time, item.operatorTime.isNullOrEmpty())
                .setTextColor(R.id.tv_time, ContextCompat.getColor(context, getTimeColor(item.processStatus)))
                .setText(R.id.tv_status, item.processName)
                .setTextColor(R.id.tv_status, ContextCompat.getColor(context, getTitleColor(item.processStatus)))
                .setText(R.id.tv_reason, item.stageResult)
                .setGone(R.id.tv_reason, item.stageResult.isNullOrEmpty())
                .setTextColor(R.id.tv_reason, ContextCompat.getColor(context, getTitleColor(item.processStatus)))
                .setText(R.id.tv_person, item.operatorInfo)
                .setGone(R.id.tv_person, item.operatorInfo.isNullOrEmpty())
                .setTextColor(R.id.tv_person, ContextCompat.getColor(context, getPerponColor(item.processStatus)))
                .setImageResource(R.id.iv_flow, getProcessImg(item.processStatus))
                .setGone(R.id.btn_link,
                        item.route == null
                                || item.route!!.routeName.isNullOrEmpty()
                                || item.route!!.routeUrl.isNullOrEmpty())
                .setText(R.id.btn_link, item.route?.routeName)
    }

    /**
     * 流程状态对应的图标
     */
    fun getProcessImg(status: String?): Int {
        // "0", "1" and "2" map to the start, pass and process icons. Any other value, including
        // null, keeps building_icon_detail_no.
        var img = R.drawable.building_icon_detail_no
        if (status != null) {
            when (status) {
                "0" -> {
                    img = R.drawable.building_icon_detail_start
                }
                "1" -> {
                    img = R.drawable.icon_building_detail_pass
                }
                "2" -> {
                    img = R.drawable.building_icon_detail_process
                }
            }
        }

        return img
    }

    /**
     * 流程状态对应的标题颜色
     */
    fun getTitleColor(status: String?): Int {
        // "1" and any unmatched or null status share account_time_color. "0" gives color_FFA02E
        // and "2" gives account_stage_title.
        var color = R.color.account_time_color
        if (status != null) {
            when (status) {
                "0" -> {
                    color = R.color.color_FFA02E
                }
                "1" -> {
                    color = R.color.account_time_color
                }
                "2" -> {
                    color = R.color.account_stage_title

                }
            }
        }

        return color
    }

    /**
     * 流程状态对应的时间颜色
     */
    fun getTimeColor(status: String?): Int {
        // Only status "0" changes the time color, to color_FFA02E. Every other value, including
        // null, stays account_stage_title.
        var color = R.color.account_stage_title
       if( status == "0"){
           color = R.color.color_FFA02E
       }

        return color
    }

    /**
     * 流程状态对应的操作人颜色
     */
    fun getPerponColor(status: String?): Int {
        var color = R.color.account_stage_title
        // "1" and "3" give account_time_color. Every other value, including null, gives
        // account_stage_title.
        if (status == "1" ||  status == "3"  ) {
            color = R.color.account_time_color
        }else{
            color = R.color.account_stage_title

        }
        return color
    }


}
