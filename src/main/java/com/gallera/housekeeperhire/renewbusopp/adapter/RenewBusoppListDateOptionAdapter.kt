/*
 * Shows each date option as a label whose text color and background follow its selected flag. A
 * tap keeps at most one option selected, reports the tapped option to mListener, then redraws
 * every row.
 */
package com.gallera.housekeeperhire.renewbusopp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener

class RenewBusoppListDateOptionAdapter(
    layoutResId: Int,
    val mListener: RenewDateOptionListener
) : BaseQuickAdapter<RenewDateOption, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: RenewDateOption) {
        holder.setText(R.id.tv_name, item.name)
        if (item.selected){
            holder.setTextColorRes(R.id.tv_name,R.color.white)
            holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_2e7be6_4radius)
        }else{
            holder.setTextColorRes(R.id.tv_name,R.color.font_45494C)
            holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_eeeff0)
        }
        holder.itemView.setOnClickListener {
            // Single selection: clear every other option, then toggle the clicked one
            for (option in data) {
                // Options with the same code as the tapped item are skipped, so a duplicate code
                // keeps its own flag. For example, if A is selected and B is tapped, A is cleared
                // and B becomes selected.
                if (item.code != option.code) {
                    option.selected = false
                }
            }
            // Tapping the option that is already selected deselects it, leaving none selected. The
            // listener receives the item with its new state.
            item.selected = !item.selected
            mListener.onDateOptionClick(item)
            // Clearing other options can change any row, so the whole list is redrawn rather than
            // one item.
            notifyDataSetChanged()
        }

    }
}
