/*
 * Shows a row of CustomerSelect chips in which one index is selected. convert styles each chip by
 * comparing its layoutPosition with select, and changeSelect moves the selection, redrawing only
 * the old row and the new row.
 */
package com.zaldevex.housekeeperstock.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.describehouse.model.CustomerSelect

class MatchCustomerTypeAdapter : BaseQuickAdapter<CustomerSelect, BaseViewHolder>(R.layout.match_customer_type_adapter_layout) {
    private var select = 0
    /**
     * Computed lazily, so context is first read when convert runs.
     */
    private val dp15: Int by lazy { DensityUtils.dip2px(context, 15.0f) }

    override fun convert(holder: BaseViewHolder, item: CustomerSelect) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only position 0 gets the 15 dp left margin. Other positions are reset to 0 because item
        // views are recycled.
        layoutParams.leftMargin = if (holder.layoutPosition == 0) dp15 else 0
        val isSelected = holder.layoutPosition == this.select
        holder.setBackgroundResource(R.id.match_customer_type_adapter_id, if (isSelected) R.drawable.match_customer_type_adapter_drawable_2 else R.drawable.match_customer_type_adapter_drawable).setTextColor(R.id.match_customer_type_adapter_id, ContextCompat.getColor(context, if (isSelected) R.color.paopan_home_activity_color else R.color.trip_info_activity_color)).setText(R.id.match_customer_type_adapter_id, item.name)
    }

    fun getSelectItem(): CustomerSelect? {
        // The selection starts at 0. A negative index, an index past the end, or an empty list
        // returns null.
        if (this.select <= -1 || this.select >= data.size) {
            return null
        }
        return data[this.select]
    }

    fun changeSelect(newPos: Int): Boolean {
        val previous = this.select
        // Returns false when the position is unchanged, so callers can skip work. For example,
        // select 0 with changeSelect(2) redraws rows 0 and 2 and returns true, while an index of
        // -1 clears the selection.
        if (previous == newPos) {
            return false
        }
        this.select = newPos
        if (previous > -1 && previous < data.size) {
            notifyItemChanged(previous)
        }
        val current = this.select
        if (current > -1 && current < data.size) {
            notifyItemChanged(this.select)
        }
        return true
    }
}
