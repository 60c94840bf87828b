/*
 * Binds the ranking rows that follow the top three, numbering each row by its position and
 * choosing name columns by a display type. setType stores the type and rebinds every row. With
 * type 2 the row shows module and project name columns, and with type 1 it shows only the project
 * name. Any other type leaves column visibility and text as the recycled view last had them. The
 * value and all text colours are set on every row whatever the type.
 */
package com.gallera.housekeeperzrahome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperzrahome.R
import com.gallera.housekeeperzrahome.model.RankChartData

/**
 * 红黑榜第四名及以后的适配器
 */
class RedBlackRankChatDataAdapter : BaseQuickAdapter<RankChartData.BusinessCard, BaseViewHolder>(R.layout.item_red_black_rank_rabb) {

    /**
     * convert reads this value; change it through setType so that rows already shown are rebound.
     */
    var mType = 0

    fun setType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RankChartData.BusinessCard) {
        // The rank is the position plus 4, so position 0 reads 4 and position 9 reads 13.
        holder.setText(R.id.tv_rank_num, (holder.adapterPosition + 4).toString())
        when (mType) {
            2 -> {
                holder.setGone(R.id.tv_das_bt_rank_item_name_2, true)
                holder.setGone(R.id.tv_das_bt_rank_item_name_3, false)
                holder.setGone(R.id.tv_das_bt_rank_item_name_4,false)
                holder.setText(R.id.tv_das_bt_rank_item_name_3,item.moduleName)
                holder.setText(R.id.tv_das_bt_rank_item_name_4,item.projectName)
            }
            1 -> {
                holder.setGone(R.id.tv_das_bt_rank_item_name_2, false)
                holder.setGone(R.id.tv_das_bt_rank_item_name_3, true)
                holder.setGone(R.id.tv_das_bt_rank_item_name_4, true)
                holder.setText(R.id.tv_das_bt_rank_item_name_2, item.projectName)
            }
        }

        // moduleValue fills the number column for both types.
        holder.setText(R.id.tv_das_bt_rank_item_nums, item.moduleValue)
        holder.setTextColorRes(R.id.tv_rank_num, R.color.black3)
        holder.setTextColorRes(R.id.tv_das_bt_rank_item_name_2, R.color.black3)
        holder.setTextColorRes(R.id.tv_das_bt_rank_item_name_3, R.color.black3)
        holder.setTextColorRes(R.id.tv_das_bt_rank_item_name_4, R.color.black3)
        holder.setTextColorRes(R.id.tv_das_bt_rank_item_nums, R.color.black3)
        // The bottom view is hidden only on the last row; every other row shows
        // it.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        }else {
            holder.setGone(R.id.view_bottom, false)
        }
    }
}
