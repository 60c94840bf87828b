/*
 * Binds a row of inventory-source tabs. Each tab is highlighted orange when its isSelected flag is
 * true, and rows with an empty tabType are shown as skeletons. A click reports tabType and title
 * to the registered listener and then sends a tracking event. The adapter never changes isSelected
 * itself, so the listener side must update the flags and refresh the list.
 */
package com.gallera.housekeeperrent.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.base.RentTrackManger
import com.gallera.housekeeperrent.bean.TabList
import com.gallera.housekeeperrent.util.BroccoliHelper

class InventorySourceTabAdapter : BaseQuickAdapter<TabList, BaseViewHolder>(R.layout.item_inventory_source_tab) {

    private var mTabClickListener: OnInventorySourceTabClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TabList) {
        val textView = holder.getView<TextView>(R.id.tv_tab)
        // An empty tabType, not an empty title, marks the placeholder row.
        if (TextUtils.isEmpty(item.tabType)) {
            BroccoliHelper.initRecyclerView(holder.itemView, textView)
        } else {
            BroccoliHelper.byItemViewClear(holder.itemView)
        }

        textView.text = item.title
        // Checking against true makes a null isSelected render as unselected, with grey text on a
        // white background.
        if (item.isSelected == true) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.c_FF6632))
            textView.setBackgroundResource(R.drawable.bg_ff6632_ffe5db_20)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.c_595f66))
            textView.setBackgroundResource(R.drawable.bg_ffffff_20)
        }
        textView.setOnClickListener {
            // With no listener set, the safe call skips the callback, but the tracking event is
            // still sent.
            mTabClickListener?.inventorySourceTabClick(item.tabType, item.title)
            val obj = JSONObject()
            // The event key is the tab's own tabType and the value is its title, so each tab type
            // logs under its own key.
            obj.put(item.tabType, item.title)
            RentTrackManger.trackEventCustomerValue("click_ZO3pandiankeyuantab", obj)
        }
    }

    fun setOnInventorySourceTabClickListener(listener: OnInventorySourceTabClickListener?) {
        this.mTabClickListener = listener
    }

    interface OnInventorySourceTabClickListener {
        fun inventorySourceTabClick(tabType: String?, tabTitle: String?)
    }
}
