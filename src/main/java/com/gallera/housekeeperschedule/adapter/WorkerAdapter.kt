/*
 * Load-more list adapter that casts every item to ScheduleBean and binds it through
 * bindScheduleItem. Binding sets the first row's top spacing and shows or hides the urge views
 * from showUrge. It hides each text view whose value is null or empty. It then picks the
 * tv_time_over text and color from stateCode.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ScheduleBean
import com.zaldevex.commonlib.utils.DensityUtils

class WorkerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_worker), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, but any item that is not a ScheduleBean throws ClassCastException
        // here.
        val scheduleBean = item as ScheduleBean
        bindScheduleItem(holder, scheduleBean)
    }

    /**
     * @Description: 绑定日程item
     * @Param: [holder, item]
     * @return: void
     */
    protected fun bindScheduleItem(holder: BaseViewHolder, item: ScheduleBean) {
        val params: RecyclerView.LayoutParams =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        val position: Int = holder.layoutPosition
        // Only position 0 gets an 8dp top margin. Every other row is set back to 0 so that
        // recycled holders lose the margin.
        params.topMargin = if (position == 0) DensityUtils.dip2px(context, 8F) else 0
        // The second title and both urge views hide together only when showUrge equals false.
        // layout_type is hidden on every row.
        holder.setGone(R.id.tv_second_title, item.showUrge == false)
            .setGone(R.id.tv_urge, item.showUrge == false)
            .setGone(R.id.tv_urgeStatus, item.showUrge == false)
            .setGone(R.id.layout_type, true)
            .setText(R.id.tv_urge, "催办")
            .setTextColor(R.id.tv_urge, ContextCompat.getColor(this.context, R.color.color_review_title))
            .setBackgroundResource(R.id.tv_urge, R.drawable.bg_rounding_keep)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_star_content, item.zeroLevelName)
            .setGone(R.id.tv_star_content, item.zeroLevelName.isNullOrEmpty())
            .setText(R.id.tv_two_level_name, item.oneLevelName)
            .setGone(R.id.tv_two_level_name,item.oneLevelName.isNullOrEmpty())
            .setText(R.id.tv_house_rental, item.what)
            .setGone(R.id.tv_house_rental,item.what.isNullOrEmpty())
            .setText(R.id.tv_create_reminder, item.todoDesc)
            .setGone(R.id.tv_create_reminder,item.todoDesc.isNullOrEmpty())
        // For any stateCode other than "ycs", the label falls back to state when timeOutDays is
        // null or empty; for example, an item with an empty timeOutDays shows its state. For
        // "ycs", timeOutDays is shown as it is, even when empty.
        if (item.stateCode != "ycs") {

            if (item.timeOutDays.isNullOrEmpty()) {
                holder.setText(R.id.tv_time_over, item.state)
            } else {
                holder.setText(R.id.tv_time_over,item.timeOutDays)
            }

        } else {
            holder.setText(R.id.tv_time_over, item.timeOutDays)
        }

        // The color is chosen by stateCode: "cswc" and "ywc" get color_8C94A4, "dcl" and any
        // unlisted code get color_review_title, and "ycq", "ycs" and "yqx" get color_97cdcf. Every
        // branch sets a color, so recycled views never keep a stale one.
        if (item.stateCode == "cswc" || item.stateCode == "ywc") {
            holder.setTextColor(R.id.tv_time_over, ContextCompat.getColor(context, R.color.color_8C94A4))
        } else if (item.stateCode == "dcl") {
            holder.setTextColor(R.id.tv_time_over, ContextCompat.getColor(context, R.color.color_review_title))
        } else if (item.stateCode =="ycq" || item.stateCode == "ycs" || item.stateCode=="yqx") {

            holder.setTextColor(R.id.tv_time_over, ContextCompat.getColor(context, R.color.color_97cdcf))
        }else{
            holder.setTextColor(R.id.tv_time_over, ContextCompat.getColor(context, R.color.color_review_title))
        }
    }

}
