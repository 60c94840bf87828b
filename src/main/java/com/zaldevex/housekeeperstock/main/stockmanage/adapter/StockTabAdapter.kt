/*
 * Binds top-level tab names and marks the selected tab with a visible underline and a bold title.
 * setSelectPosition stores the new index and redraws all rows, so only one tab is marked at a
 * time. Index 0 is marked until a caller picks another.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.ModuleTabBean
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import kotlinx.android.synthetic.main.housekeeperstock_item_tab.view.*

class StockTabAdapter(context: Context?, data: MutableList<ModuleTabBean>?) : BaseAdapter<ModuleTabBean>(context, data) {
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        val tvTabTitle = itemRootView.tv_tab_title
        val vTabLine = itemRootView.v_tab_line
        mData?.let {
            val itemData = it[position]
            itemData?.let {
                tvTabTitle.text = it.orgTabName
                // The line is first reset to INVISIBLE, which keeps its layout space, and only the
                // selected row turns it back on. This clears leftover state from recycled rows
                // without shifting the titles.
                vTabLine.visibility = View.INVISIBLE
                if (selectPosition == position) {
                    vTabLine.visibility = View.VISIBLE
                    tvTabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvTabTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }

    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_tab
    }
}
