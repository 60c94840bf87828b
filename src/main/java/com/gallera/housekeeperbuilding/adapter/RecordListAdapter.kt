/*
 * Binds building log entries in a load-more list: each row shows its text, its address and time,
 * and a nested grid of pictures. The picture adapter is created the first time a row's inner
 * RecyclerView is bound and is then kept, so recycled rows only swap its list.
 */
package com.gallera.housekeeperbuilding.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.RecordBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 楼栋日志的适配器
 */
class RecordListAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_record_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        bindRecord(holder, item)
    }

    protected fun bindRecord(holder: BaseViewHolder, item: RecordBean) {
        val rvPic = holder.getView<RecyclerView>(R.id.rv_pic)
        var recordPicAdapter = rvPic.adapter
        if (recordPicAdapter == null) {
            recordPicAdapter = RecordListItemPicAdapter()
            rvPic.adapter = recordPicAdapter
        }
        (recordPicAdapter as RecordListItemPicAdapter).setNewInstance(item.urls?.toMutableList())

        // Only the first row gets a 10dp top margin; every other row is set back to 0, because a
        // recycled holder may still carry the margin from position 0.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == 0) {
            layoutParams.topMargin = DensityUtils.dip2px(context, 10f)
        } else {
            layoutParams.topMargin = 0
        }

        holder.setText(R.id.tv_text, item.content)
                .setGone(R.id.tv_text, item.content.isNullOrEmpty())
                .setText(R.id.tv_time, item.address + " " + item.currentTime)
    }

}
