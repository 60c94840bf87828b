/*
 * Binds each Category to one grid cell and styles its category_tv label by the item's isSelected
 * flag. A selected item gets the 4088d3 text colour and the mipmap background, and any other item
 * gets the 77869E colour and the default drawable. The adapter is created without data, and
 * AllCategoryPopupWindow supplies the items and sets their flags.
 */
package com.gallera.service.popup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.bean.Category

class AllCategoryAdapter(layoutResId: Int) :
    BaseQuickAdapter<Category, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        convertCategory(holder, item)
    }

    /**
     * Text, colour and background are set on every bind, because views are recycled; setting only
     * the selected branch would leave a stale highlight on a reused cell.
     */
    protected open fun convertCategory(holder: BaseViewHolder, category: Category) {
        holder.setText(R.id.category_tv, category.categoryName)
            .setTextColor(
                R.id.category_tv, ContextCompat.getColor(
                    context, if (category.isSelected) R.color.color_4088d3 else R.color.color_77869E
                )
            )
            .setBackgroundResource(
                R.id.category_tv,
                if (category.isSelected) R.mipmap.bg_item_homepage_dialog_category else R.drawable.bg_item_homepage_dialog_category_default
            )
    }
}
