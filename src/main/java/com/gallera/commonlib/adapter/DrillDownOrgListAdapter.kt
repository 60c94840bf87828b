package com.gallera.commonlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.R
import com.gallera.commonlib.bean.OrgListBean

/**
 * 组织列表: 每行名称和数量, 选中的一行 select 为 1. 点一行把它交给监听 (能下钻时由监听再加载下一级).
 * tag is the dialog's tag.
 */
class DrillDownOrgListAdapter(private val canExpand: Boolean?, val tag: String?) :
    BaseQuickAdapter<OrgListBean, BaseViewHolder>(R.layout.item_drill_org_list) {

    private var mListener: OnDrillDownOrgListClickListener? = null
    private var mList: MutableList<OrgListBean>? = null

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // the tapped row becomes the only selected one
            mList?.forEach { it.select = 0 }
            item.select = 1
            notifyDataSetChanged()
            mListener?.orgListClick(item.name, item.number, item.orgCode, item.orgType, canExpand)
        }
    }

    fun setDrillDownOrgListClickListener(listener: OnDrillDownOrgListClickListener?) {
        mListener = listener
    }

    /** The rows whose selection a tap changes. */
    fun setAdapterList(list: MutableList<OrgListBean>?) {
        mList = list
    }

    override fun convert(holder: BaseViewHolder, item: OrgListBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_number, item.number)
        holder.itemView.isSelected = item.select == 1
    }

    interface OnDrillDownOrgListClickListener {
        fun orgListClick(name: String?, number: String?, orgCode: String?, orgType: String?, canExpand: Boolean?)
    }
}
