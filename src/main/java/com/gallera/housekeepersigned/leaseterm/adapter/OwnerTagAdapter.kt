/*
 * Renders owner tags as chips. The tag name goes into tv_owner_tag, and the tag type picks the
 * chip's background and text color.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.TagInfo

/**
 * 标签
 */
class OwnerTagAdapter : BaseQuickAdapter<TagInfo, BaseViewHolder>(R.layout.item_owner_tag){
    override fun convert(helper: BaseViewHolder, item: TagInfo) {
        renderTag(helper,item)
    }

    protected fun renderTag(helper: BaseViewHolder,tagInfo: TagInfo){
        val viewById = helper.getView<ZOTextView>(R.id.tv_owner_tag)

        viewById.setText(tagInfo!!.tagName)

        // 5：灰色，其余：橙色
        if (tagInfo?.tagType == 5){
            viewById.setBackgroundResource(R.drawable.shape_e6eaec_2)
            // Color.parseColor turns the hex string into an ARGB int on each bind.
            viewById.setTextColor(Color.parseColor("#5C7180"))
        }else if (tagInfo?.tagType == 0){
            viewById.setBackgroundResource(R.drawable.shape_fff6e4_2)
            viewById.setTextColor(Color.parseColor("#E03810"))
        }else{

            viewById.setBackgroundResource(R.drawable.shape_fff6e4_2)
            viewById.setTextColor(Color.parseColor("#E03810"))
        }


    }

}
