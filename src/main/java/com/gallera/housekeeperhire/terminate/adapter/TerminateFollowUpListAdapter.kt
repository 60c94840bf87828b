/*
 * Binds follow-up record rows, each showing time, person, method and remark, with an optional
 * nested reason list and an optional image grid. The first row hides its top connector view and
 * the last row hides its bottom one, so a one-row list hides both. Every optional part is shown or
 * hidden on each bind, so a recycled row never keeps another record's content.
 */
package com.gallera.housekeeperhire.terminate.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.FollowUpListInfo
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import kotlin.math.min

class TerminateFollowUpListAdapter : BaseQuickAdapter<FollowUpListInfo, BaseViewHolder>(R.layout.item_terminate_follow_record) {
    override fun convert(holder: BaseViewHolder, item: FollowUpListInfo) {
        bindFollowUpItem(holder, item)
    }

    /**
     * 跟进记录item数据绑定
     */
    protected fun bindFollowUpItem(holder: BaseViewHolder, item: FollowUpListInfo) {
        //顶部区域判断
        if (holder.absoluteAdapterPosition == 0) {
            // setGone with true hides the view.
            holder.setGone(R.id.view_item_terminate_follow_top, true)
        } else {
            holder.setGone(R.id.view_item_terminate_follow_top, false)
        }

        //底部区域判断
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.view_item_terminate_follow_bottom, true)
        } else {
            holder.setGone(R.id.view_item_terminate_follow_bottom, false)
        }
        holder.setText(R.id.tv_follow_time, item.followTime)
        holder.setText(R.id.tv_follow_people, item.followPeople)
        // Sets an empty string rather than skipping, so a recycled row does not show the previous
        // method.
        if (item.followType!=null) {
            holder.setText(R.id.tv_follow_method, item.followType)
        } else {
            holder.setText(R.id.tv_follow_method, "")
        }
        holder.setText(R.id.tv_follow_remark, item.followRemark)
        val resonView = holder.getView<RecyclerView>(R.id.re_item_list)

        if (item.cancelReasonAndHouse != null) {
            // The column count is the longest title length, capped at 6: titles of lengths 2 and 4
            // give 4, a length of 9 gives 6, and null or empty titles only give 0.
            val covertTocurrentList = item.cancelReasonAndHouse!!.covertTo()

            var count = 0
            for (c in covertTocurrentList) {
                if (c.title?.length ?: 0 > count) {
                    count = c.title?.length ?: 0
                }
            }
            val colCount = min(6, count)
            // A new reason adapter is made on each bind, and the data is set after it is attached.
            val adapter = TerminateReasonAdapter(
                context
            )
            resonView.adapter = adapter
            adapter.setData(covertTocurrentList, colCount)
            ViewVisibilityUtils.visible(resonView)

        } else {
            ViewVisibilityUtils.gone(resonView)
        }
        val review = holder.getView<RecyclerView>(R.id.re_item_img)
        // Images are laid out four per row with a new adapter on each bind; an empty or missing
        // list hides the grid.
        if (CollectionUtils.isEmpty(item.imageUrls)) {
            ViewVisibilityUtils.gone(review)

        } else {
            ViewVisibilityUtils.visible(review)
            val adapter = FollowUpImgAdapter()
            review.layoutManager = GridLayoutManager(context, 4)
            review.adapter = adapter
            adapter.setData(item.imageUrls)
        }

    }

}
