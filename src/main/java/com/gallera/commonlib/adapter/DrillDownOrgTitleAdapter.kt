package com.gallera.commonlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.R

/**
 * 组织列表的表头: 一列一个标题. tag is the dialog's tag.
 */
class DrillDownOrgTitleAdapter(val tag: String?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.tag_text) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
