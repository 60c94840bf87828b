/*
 * Binds each selected-block row: the name and referrer text, plus one tag chip inside a FlowLayout
 * that shows the score. The chip is inflated once per FlowLayout, and later binds only rewrite its
 * text, so a recycled row reuses its chip. The dp sizes and a single LayoutParams object are
 * created lazily on first use and shared by every row.
 */
package com.gallera.housekeeperbuilding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.ApplyBlockBean
import com.zaldevex.commonlib.utils.DensityUtils

class BuildingSelectOverAdapter : BaseQuickAdapter<ApplyBlockBean, BaseViewHolder>(R.layout.item_select_over) {
    val dp3 by lazy { DensityUtils.dip2px(context, 3F) }
    val dp4 by lazy { DensityUtils.dip2px(context, 4F) }
    val dp19 by lazy { DensityUtils.dip2px(context, 19F) }
    /**
     * One instance, 19dp tall, is reused for every chip that is added; initTags sets its margins
     * before each add.
     */
    val layoutParam by lazy { LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp19) }

    override fun convert(holder: BaseViewHolder, item: ApplyBlockBean) {
        holder.setText(R.id.rsy_item_name, item.resblockName)
                .setText(R.id.rsy_item_referrer, item.userInfo)
        initTags(holder.getView<FlowLayout>(R.id.rsy_item_score), item.score)
        // Clears any drawable on all four sides of the referrer text on every bind.
        holder.getView<TextView>(R.id.rsy_item_referrer).setCompoundDrawables(null,
                null, null, null)
    }

    private fun initTags(flowLayout: FlowLayout, score: String?) {
        // A null or empty score hides the whole tag area; the existing chip stays inside and is
        // reused when a later bind has a score.
        if (score == null || score.isEmpty()) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            layoutParam.rightMargin = dp4
            layoutParam.bottomMargin = dp3
            if (flowLayout.childCount == 0) {
                // Inflated with no parent, so the shared LayoutParams passed to addView decide the
                // chip's size.
                val inflate = LayoutInflater.from(context).inflate(R.layout.project_item_tag, null) as TextView
                inflate.setTextColor(ContextCompat.getColor(context, R.color.orange_ff801f))
                inflate.setBackgroundResource(R.drawable.build_coner_bg_tag_small_orange)
                flowLayout.addView(inflate, layoutParam)
            }
            val text = "综合评分 $score"
            val childAt = flowLayout.getChildAt(0) as TextView
            childAt.text = text
        }
    }
}
