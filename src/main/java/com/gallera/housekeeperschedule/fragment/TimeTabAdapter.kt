/*
 * Binds one time tab per FilterItemBean. The row whose value equals the fragment's mTimeType is
 * drawn bold, at 18sp and selected, and every other row is normal at 16sp. Every bind attaches a
 * new TimeTabClickListener that carries that row's item.
 */
package com.gallera.housekeeperschedule.fragment

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.FilterItemBean

internal class TimeTabAdapter(
    val fragment: ScheduleMyFragment,
    layoutId: Int
) :
    BaseQuickAdapter<FilterItemBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: FilterItemBean) {
        holder.setText(R.id.tv_completed_schedule_time, item.name)
        holder.getView<TextView>(R.id.tv_completed_schedule_time).typeface =
            Typeface.defaultFromStyle(if (item.value == fragment.mTimeType) Typeface.BOLD else Typeface.NORMAL)
        holder.getView<TextView>(R.id.tv_completed_schedule_time).textSize =
            if (item.value == fragment.mTimeType) 18f else 16f
        // The selected flag follows the same comparison, so a selector drawable on the text view
        // can show the active tab.
        holder.getView<TextView>(R.id.tv_completed_schedule_time).isSelected = item.value == fragment.mTimeType
        holder.getView<TextView>(R.id.tv_completed_schedule_time).setOnClickListener(
            TimeTabClickListener(this, item)
        )
    }
}
