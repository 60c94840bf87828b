/*
 * Shows each renewal list button's name in a text view and forwards taps on it to one listener
 * that the caller registers.
 */
package com.gallera.housekeeperhire.renewbusopp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.OwnerRenewalListBean

class BottomButtonAdapter : BaseQuickAdapter<OwnerRenewalListBean.Button, BaseViewHolder>(R.layout.item_bottom_bt) {
    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener2? = null
    override fun convert(holder: BaseViewHolder, item: OwnerRenewalListBean.Button) {
        val zoTextView = holder.getView<ZOTextView>(R.id.tv)
        zoTextView.text = item.name
        // The handler is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        zoTextView.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick(button: OwnerRenewalListBean.Button)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.mOnItemClickListener = onItemClickListener
    }
}
