/*
 * Shows one question entry per row in the question-list content area, binding nothing but the lore
 * title text.
 */
package com.gallera.service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.R
import com.gallera.service.bean.QuestionCategoryList

/**
 * <p>
 * 热点问题 - 问题列表
 */
public class QuestionCategoryContentAdapter(layoutResId: Int) : BaseQuickAdapter<QuestionCategoryList, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: QuestionCategoryList) {
        convertContentItem(holder, item)
    }

    protected fun convertContentItem(holder: BaseViewHolder, item: QuestionCategoryList) {
        // Only the title is bound, so any other views in the row layout keep their defaults.
        holder.setText(R.id.tv_title, item.loreTitle)
    }

}
