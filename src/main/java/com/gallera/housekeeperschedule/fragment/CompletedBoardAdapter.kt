/*
 * Fills one completed-target row from a TargetItemBean: title, finished count, the total after a
 * slash (a total of 10 shows as "/10"), and the comparison prefix and change text. The finished
 * label is hidden on every bind.
 */
package com.gallera.housekeeperschedule.fragment

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.TargetItemBean

internal class CompletedBoardAdapter(layoutId: Int) :
    BaseQuickAdapter<TargetItemBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: TargetItemBean) {
        bindTargetItem(holder, item)
    }

    protected fun bindTargetItem(holder: BaseViewHolder, item: TargetItemBean) {
        holder.setText(R.id.tv_completed_schedule_title, item.title)
            .setText(R.id.tv_completed_schedule_finished_num, item.finish)
            .setGone(R.id.tv_completed_schedule_finished_label, true)
            .setText(R.id.tv_completed_schedule_total_num, "/" + item.total)
            .setText(R.id.tv_completed_schedule_change_prefix, item.compare?.prefix)
            .setText(R.id.tv_completed_schedule_change_value, item.compare?.change)
        // The colour is set only when compare exists and its color string is non-empty.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(item.compare?.color)) {
            holder.setTextColor(
                R.id.tv_completed_schedule_change_value,
                Color.parseColor(item.compare!!.color)
            )
        }
    }
}
