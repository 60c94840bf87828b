/*
 * Binds sub-tab names into list rows and highlights one of them as selected. The caller moves the
 * highlight with setSelectPosition, which redraws every row, so the old choice loses its style and
 * the new one gains it. Only the first row shows the extra v_temp view.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.ModuleSubTabBean
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import kotlinx.android.synthetic.main.housekeeperstock_item_sub_tab.view.*

class StockSubTabAdapter(context: Context?, data: MutableList<ModuleSubTabBean>?) : BaseAdapter<ModuleSubTabBean>(context, data) {
    // Starts at 0, so the first tab is highlighted until a caller picks another. The value is not
    // checked against the list size.
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        val tvSubTabTitle = itemRootView.tv_sub_tab_title
        val vTemp = itemRootView.v_temp
        mData?.let {
            val itemData = it[position]
            itemData?.let {
                tvSubTabTitle.text = it.tabName
                // The else branch matters for recycling: a view that was bound at position 0 must
                // hide v_temp again when it is reused further down the list.
                if (position == 0) {
                    vTemp.visibility = View.VISIBLE
                } else {
                    vTemp.visibility = View.GONE
                }

                // Example: after setSelectPosition(2), only position 2 gets the selected
                // background and color, and position 0 falls back to the default drawable.
                if (selectPosition == position) {
                    tvSubTabTitle.setBackgroundResource(R.drawable.housekeeperstock_select_bg)
                    tvSubTabTitle.setTextColor(mContext.resources.getColor(R.color.house_manage_select_child_adapter_color))
                } else {
                    tvSubTabTitle.setBackgroundResource(R.drawable.stock_sub_tab_adapter_drawable)
                    tvSubTabTitle.setTextColor(mContext.resources.getColor(R.color.operation_log_activoty_color))
                }
            }
        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_sub_tab
    }
}
