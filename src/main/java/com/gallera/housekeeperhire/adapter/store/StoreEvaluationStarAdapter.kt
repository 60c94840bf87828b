/*
 * Draws one star image per StoreEvaluationStar item and forwards taps to an optional
 * OnItemClickListener2 with the row's adapter position.
 */
package com.gallera.housekeeperhire.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.store.StoreEvaluationStar

class StoreEvaluationStarAdapter : BaseQuickAdapter<StoreEvaluationStar, BaseViewHolder>(R.layout.hvacate_item_star_view, null) {

    private var mOnItemClickListener :OnItemClickListener2? = null

    override fun convert(holder: BaseViewHolder, item: StoreEvaluationStar) {
        // Only exactly 1.0 and 0.5 get the full and half icons; any other value, such as 0.7 or 0,
        // shows the empty star.
        if (item.star == 1.0){
            holder.setBackgroundResource(R.id.iv_star_image_one, R.drawable.hvacate_yes_star_icon)
        }else if (item.star == 0.5){
            holder.setBackgroundResource(R.id.iv_star_image_one, R.drawable.hvacate_half_star_icon)
        }else{
            holder.setBackgroundResource(R.id.iv_star_image_one, R.drawable.hvacate_no_star_icon)
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it follows later list changes; with no
            // listener set the tap is ignored.
            mOnItemClickListener?.onItemClickItem(holder.adapterPosition)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener2 {
        fun onItemClickItem(position:Int)
    }
}
