/*
 * Binds each MonitorBuildingBean to a time-page row showing its name, its tags and a narrator
 * avatar and name. Tag TextViews in the FlowLayout are reused, added or trimmed to match the label
 * list, as in the building adapter, and share one lazily built LayoutParams.
 */
package com.gallera.housekeeperbuilding.asc.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 选择时间页面适配器
 */
class MonitorSelectTimeAdapter : BaseQuickAdapter<MonitorBuildingBean, BaseViewHolder>(R.layout.item_monitor_select_time) {

    /**
     * Pixel sizes are computed once, on first use, for tag margins and height.
     */
    private val dp3 by lazy {
        DensityUtils.dip2px(context, 3f)
    }

    private val dp4 by lazy {
        DensityUtils.dip2px(context, 4f)
    }

    private val dp19 by lazy {
        DensityUtils.dip2px(context, 19f)
    }

    /**
     * One LayoutParams instance, wrap width and 19dp high, is passed to every tag addView.
     */
    private val layoutParam by lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp19)
    }

    override fun convert(holder: BaseViewHolder, item: MonitorBuildingBean) {
        // The name is passed as is, so a null name is not replaced with an empty string here.
        holder.setText(R.id.tv_time_building_name, item.resblockName)
        // 设置标签
        initTags(holder.getView(R.id.time_flow_layout), item.labelList)

        // Avatar and name are hidden together when narraterName is null or empty, and shown
        // together otherwise, so a recycled row never keeps a stale narrator.
        if (item.narraterName.isNullOrEmpty()) {
            holder.setGone(R.id.iv_avator,true).setGone(R.id.tv_name,true)
        } else {
            holder.setGone(R.id.iv_avator,false).setGone(R.id.tv_name,false)
                .setText(R.id.tv_name, item.narraterName)
        }
    }

    /**
     * 业务情况行
     */
    private fun initTags(flowLayout: FlowLayout, tagList: List<String>?) {
        // A null or empty list hides the tag row but keeps its child views for reuse.
        if (tagList.isNullOrEmpty()) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            for (index in tagList.indices) {
                // Children below childCount are reused and new TextViews are inflated beyond it;
                // margins are set on the shared params before each add.
                val view: TextView = if (index >= flowLayout.childCount) {
                    val viewTag = LayoutInflater.from(context).inflate(R.layout.monitor_base_tag_item_view, null) as TextView
                    layoutParam.rightMargin = dp4
                    layoutParam.bottomMargin = dp3
                    flowLayout.addView(viewTag, layoutParam)
                    viewTag
                } else {
                    flowLayout.getChildAt(index) as TextView
                }
                view.setTextColor(ContextCompat.getColor(context, R.color.common_6E7687))
                view.setBackgroundResource(R.drawable.common_bg_f6f7fa_r17)
                view.text = tagList[index]
            }
            // 从后往前移除多余的标签
            for (i in flowLayout.childCount - 1 downTo tagList.size) {
                flowLayout.removeViewAt(i)
            }
        }
    }
}
