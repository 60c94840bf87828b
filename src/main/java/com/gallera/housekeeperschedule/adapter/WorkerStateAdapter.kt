/*
 * State chip adapter with a single selection that can be toggled. changeSelect switches selectPos,
 * and tapping the selected chip again clears it. Only the affected rows are notified, and convert
 * restyles them by comparing layoutPosition with selectPos. getSelect returns the chosen bean, or
 * null when the index is out of range.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 待办类型选择器
 */
class WorkerStateAdapter : BaseQuickAdapter<ScheduleCategoryAndStateBean, BaseViewHolder>(R
    .layout.item_worker_state) {

    /**
     * -1 means nothing is selected. An out-of-range value can be stored, but getSelect returns
     * null for it.
     */
    var selectPos = -1

    override fun convert(holder: BaseViewHolder, item: ScheduleCategoryAndStateBean) {
        // Edge margins: the first item gets 9dp on the left and the last item gets 45dp on the
        // right. All others get 0 so that recycled holders lose stale margins. A single-item list
        // applies both margins to the same chip.
        val params: RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        //第一个item左边的margin
        params.leftMargin = if (holder.layoutPosition == 0) DensityUtils.dip2px(context, 9f) else 0
        //最后一个item右边的margin
        params.rightMargin = if (holder.layoutPosition == data.size - 1) DensityUtils.dip2px(context,45f) else 0


        holder.setText(R.id.tv_state,item.name)
            .setTextColor(R.id.tv_state, ContextCompat.getColor(context,if (holder.layoutPosition == selectPos) R.color.color_33CBab
            else R.color.color_8C94A4))
            .setBackgroundResource(R.id.tv_state, if (holder.layoutPosition == selectPos) R.drawable
                .shape_cir_10_f3f0ff
            else R.drawable.shape_cir_25_f5f7fa)
    }

    fun changeSelect(pos:Int){
        //如果选中的是同一个就置空
        if (selectPos == pos){
            // This branch runs when the same index is tapped again, including pos -1 while nothing
            // is selected. The selection clears, and the old row redraws only if it was in range.
            val oldPos = selectPos
            selectPos = -1
            if (oldPos >-1 && oldPos < data.size){
                notifyItemChanged(oldPos)
            }
        }else{
            val oldPos = selectPos
            selectPos = pos
            if (oldPos >-1 && oldPos < data.size) {
                notifyItemChanged(oldPos)
            }
            // The new index is notified only when it is inside data. For example, pos 5 on a
            // 3-item list is stored, but nothing redraws for it.
            if (selectPos > -1 && selectPos < data.size){
                //越界判断
                notifyItemChanged(selectPos)
            }
        }
    }

    fun getSelect():ScheduleCategoryAndStateBean?{
        return if (selectPos >= 0 && selectPos < data.size){
            data[selectPos]
        }else{
            null
        }
    }

}
