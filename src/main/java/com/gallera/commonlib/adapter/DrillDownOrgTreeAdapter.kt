package com.gallera.commonlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.R
import com.gallera.commonlib.bean.OrgTree

/**
 * 组织下钻的路径: 一级一个, 点其中一级回到那一级重新加载.
 */
class DrillDownOrgTreeAdapter(private val canExpand: Boolean?) :
    BaseQuickAdapter<OrgTree, BaseViewHolder>(R.layout.tag_text) {

    private var mListener: OnDrillDownOrgTreeClickListener? = null

    init {
        setOnItemClickListener { _, _, position ->
            mListener?.orgTreeClick(getItem(position), canExpand)
        }
    }

    fun setDrillDownOrgTreeClickListener(listener: OnDrillDownOrgTreeClickListener?) {
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: OrgTree) {
        // every level but the last is followed by a separator
        val last = holder.adapterPosition - headerLayoutCount == data.size - 1
        holder.setText(R.id.tv_title, if (last) item.name else item.name + " >")
    }

    interface OnDrillDownOrgTreeClickListener {
        fun orgTreeClick(orgTree: OrgTree, canExpand: Boolean?)
    }
}
