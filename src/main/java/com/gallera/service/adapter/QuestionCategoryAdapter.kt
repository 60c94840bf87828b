/*
 * Renders one category in the side list, drawing the selected item and the others differently.
 * Which item is selected comes only from each Category's isSelected flag, so the caller must
 * update the flags and rebind.
 */
package com.gallera.service.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.R
import com.gallera.service.bean.Category

/**
 * <p>
 * 热点问题 - 问题类别适配器
 */
public class QuestionCategoryAdapter(layoutResId: Int) : BaseQuickAdapter<Category, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: Category) {
        convertCategory(holder, item)
    }

    protected fun convertCategory(holder: BaseViewHolder, item: Category) {
        // Selected rows get a white background, a darker title and a visible indicator. Unselected
        // rows get a grey background, a lighter title and no indicator.
        holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(context, if (item.isSelected) R.color.color_white else R.color.color_f3f3f3))
                .setText(R.id.tv_title, item.categoryName)
                .setTextColor(R.id.tv_title, ContextCompat.getColor(context, if (item.isSelected) R.color.color_2f2f2f else R.color.color_4c4c4c))
                .setVisible(R.id.view_indicator, item.isSelected)
    }

}
