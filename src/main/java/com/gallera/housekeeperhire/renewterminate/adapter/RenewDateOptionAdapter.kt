/*
 * Lists date options as single-select items. A selected option is drawn with white text on one
 * background, and every other option with color_333 text on another. Tapping an item moves the
 * selection to it and reports it through the RenewDateOptionListener given at construction.
 */
package com.gallera.housekeeperhire.renewterminate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener

public class RenewDateOptionAdapter :
    BaseQuickAdapter<RenewDateOption, BaseViewHolder> {

    /**
     * Receives every tapped option; it is set once in the constructor and never replaced.
     */
    val mListener: RenewDateOptionListener
    public constructor(layoutResId: Int, listener: RenewDateOptionListener) : super(layoutResId) {
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: RenewDateOption) {
        holder.setText(R.id.tv, item.name)
        if (item.selected){
            holder.setTextColorRes(R.id.tv, R.color.white)
            holder.setBackgroundResource(R.id.tv, R.drawable.shape_4p_f8830bff)
        }else{
            holder.setTextColorRes(R.id.tv, R.color.color_333)
            holder.setBackgroundResource(R.id.tv, R.drawable.shape_4p_fff2f2f2)
        }
        // Clears selected on every item in data, then marks the tapped one and calls the listener
        // before redrawing the whole list; this way the previously selected item loses its
        // highlight, and the listener already sees the new selection state.
        holder.itemView.setOnClickListener({
            (data as MutableList<RenewDateOption>).forEach { v ->
                v.selected = false
            }
            item.selected = true
            mListener.onDateOptionClick(item)
            notifyDataSetChanged()
        })

    }
}
