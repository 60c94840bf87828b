/*
 * Binds index blocks, each with a name, a value and an optional tip line, and opens the block's
 * route when the block is tapped. StockTabContentAdapter creates one of these adapters per content
 * card to fill its nested two-column grid.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.gallera.commonlib.track.TrackManager
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import com.zaldevex.housekeeperstock.model.StockTabBean
import com.zaldevex.housekeeperstock.utils.RouterUtil
import kotlinx.android.synthetic.main.housekeeperstock_item_tab_block.view.*

class StockTabBlockAdapter(context: Context?, data: MutableList<StockTabBean>?) : BaseAdapter<StockTabBean>(context, data) {
    private var selectPosition = -1

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        val tvBlockTitle = itemRootView.tv_block_title
        val tvBlockValue = itemRootView.tv_block_value
        val tvBlockTip = itemRootView.tv_block_tips
        mData?.let {
            val itemData = it[position]
            itemData?.let { bean ->
                tvBlockTitle.text = bean.indexName
                tvBlockValue.text = bean.indexValue
                // TextUtils.isEmpty treats both null and "" as empty, so a bean without extra data
                // hides the tip view entirely. The tip text is set only when the view is shown.
                if (TextUtils.isEmpty(bean.indexExtraData)) {
                    tvBlockTip.visibility = View.GONE
                } else {
                    tvBlockTip.visibility = View.VISIBLE
                    tvBlockTip.text = bean.indexExtraData
                }

                // A tap does nothing when the route is null or empty. When a route is set,
                // navigation happens first and the fixed tracking event is sent after it, so the
                // event counts only taps that navigate.
                itemRootView.setOnClickListener {
                    if (!TextUtils.isEmpty(bean.indexRouteUrl)) {
                        RouterUtil.routerOpen(mContext, bean.indexRouteUrl)
                        TrackManager.trackEvent("Task_doufukuai_pv")
                    }
                }
            }

        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_tab_block
    }
}
