/*
 * Shows the tag names of TagInfo items in a layout the caller supplies, limited to the first
 * three.
 */
package com.gallera.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.TagInfo

class HomeArticleTagAdapter(layoutResId: Int) :
    BaseQuickAdapter<TagInfo, BaseViewHolder>(layoutResId) {
    override fun getItemCount(): Int {
        // Capping the count means five tags give 3 rows, so convert runs only for positions 0 to 2
        // while data still holds all five items.
        return if (data.size > 3) 3 else data.size
    }

    override fun convert(helper: BaseViewHolder, item: TagInfo) {
        helper.setText(R.id.tv_tag_name, item.tagName)
    }
}
