/*
 * Binds one attachment category: its title followed by the count in full-width parentheses, and a
 * four-column grid of its pictures. For example, the name Walls with count 3 gives Walls（3）. Each
 * bind builds a new picture adapter, so the grid shows only this category's pictures.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo

class DemolitionDisclosureAdapter() : BaseQuickAdapter<PresentationInfo.AccessoryType, BaseViewHolder>(R.layout.item_rv_demolition_disclosure) {
    override fun convert(holder: BaseViewHolder, item: PresentationInfo.AccessoryType) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: PresentationInfo.AccessoryType) {
        holder.setText(R.id.tv_demolition_name, item.accessoryTypeName+"（"+item.accessoryNum+"）")

        var rv_demolition_child: RecyclerView = holder.getView(R.id.rv_demolition_pic)
        // Four columns here match the divide-by-four sizing in
        // DemolitionDisclosureChildPicAdapter, so the square cells fill a row.
        val gridLayoutManager = GridLayoutManager(context,4)
        rv_demolition_child.layoutManager = gridLayoutManager
        var childAdapter = DemolitionDisclosureChildPicAdapter()
        rv_demolition_child.adapter = childAdapter
        childAdapter.setNewInstance(item.pics)

    }


}
