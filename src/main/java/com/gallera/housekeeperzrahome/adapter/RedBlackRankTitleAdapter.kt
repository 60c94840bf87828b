/*
 * Binds ranking title rows whose rank text comes from each item's rankSort rather than from its
 * position. Type 2 shows name and programName, and type 1 shows programName alone. Every row gets
 * a fixed light line colour and a hidden bottom view.
 */
package com.gallera.housekeeperzrahome.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperzrahome.R
import com.gallera.housekeeperzrahome.model.RankTitleItem

/**
 * The caller chooses the layout, which must provide every view id that convert writes to.
 */
class RedBlackRankTitleAdapter(layoutResId: Int) : BaseQuickAdapter<RankTitleItem,BaseViewHolder>(layoutResId) {

    var mType = 0

    /**
     * No notifyDataSetChanged here, so rows already bound keep their columns until they are next
     * bound.
     */
    fun setType(type: Int) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: RankTitleItem) {
        holder.setText(R.id.tv_rank_num, item.rankSort)
        // Any type other than 1 or 2 leaves the name columns as the recycled view last had them.
        when (mType) {
            2 -> {
                holder.setGone(R.id.tv_das_bt_rank_item_name_2, true)
                holder.setGone(R.id.tv_das_bt_rank_item_name_3, false)
                holder.setGone(R.id.tv_das_bt_rank_item_name_4, false)
                holder.setText(R.id.tv_das_bt_rank_item_name_3,item.name)
                holder.setText(R.id.tv_das_bt_rank_item_name_4,item.programName)
            }
            1 -> {
                holder.setGone(R.id.tv_das_bt_rank_item_name_2, false)
                holder.setGone(R.id.tv_das_bt_rank_item_name_3, true)
                holder.setGone(R.id.tv_das_bt_rank_item_name_4, true)
                holder.setText(R.id.tv_das_bt_rank_item_name_2, item.programName)

            }
        }
        holder.setText(R.id.tv_das_bt_rank_item_nums, item.rate)
        holder.setBackgroundColor(R.id.view_line, Color.parseColor("#f2f4f5"))
        holder.setGone(R.id.view_bottom, true)
    }
}
