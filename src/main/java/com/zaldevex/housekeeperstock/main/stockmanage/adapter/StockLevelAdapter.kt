/*
 * Binds level entries as list rows, each showing the bean's title next to the iv_level image. The
 * final row is styled differently from all the others: its image is removed and its text takes a
 * separate color, so that row ends the sequence.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import com.zaldevex.housekeeperstock.model.LevelCodeBean
import kotlinx.android.synthetic.main.housekeeperstock_item_level.view.*

class StockLevelAdapter(context: Context?, data: MutableList<LevelCodeBean>?) : BaseAdapter<LevelCodeBean>(context, data) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        val ivLevel = itemRootView.iv_level
        val tvLevelName = itemRootView.tv_level_name
        mData?.let {
            val itemData = it[position]
            // Both branches set visibility and color explicitly because recycled rows keep
            // whatever the last bind left. With three items, position 2 is the last and is the
            // only one whose image is hidden.
            itemData?.let { bean ->
                if (position == it.size - 1) {
                    ivLevel.visibility = View.GONE
                    tvLevelName.setTextColor(mContext.resources.getColor(R.color.entry_adapter_color_4))
                } else {
                    ivLevel.visibility = View.VISIBLE
                    tvLevelName.setTextColor(mContext.resources.getColor(R.color.stock_level_adapter_color))
                }
                tvLevelName.text = bean.title
            }
        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_level
    }
}
