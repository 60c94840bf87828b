/*
 * Binds community tags for the recommended-house picker and styles each tag by its isSelect flag.
 */
package com.gallera.im.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.BottomSheetRecommendHouseTagBean.TabListBean

/**
 * 推荐房源小区标签适配器
 */
class RecommendHouseTagAdapter(layoutResId: Int) : BaseQuickAdapter<TabListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, bean: TabListBean) {
        bindTab(holder, bean)
    }

    protected fun bindTab(holder: BaseViewHolder, bean: TabListBean) {
        val tvTag = holder.getView<TextView>(R.id.tv_im_item_recommend_tag_name)
        tvTag.text = bean.communityName
        // Both branches set the text color and the background. A recycled view therefore never
        // keeps the look of the tag bound before it: a selected tag gets the first color and
        // drawable, any other tag the second.
        tvTag.setTextColor(if (bean.isSelect) ContextCompat.getColor(context, R.color.c_0069cc) else ContextCompat.getColor(context, R.color.c_555b66))
        tvTag.background = if (bean.isSelect) ContextCompat.getDrawable(context, R.drawable.bg_209eff_solid_4dp_bottom_right) else ContextCompat.getDrawable(context, R.drawable.bg_fff0f6fe_solid_4dp_bottom_right)
    }

}
