/*
 * Binds each operate card. It shows the card's title, hiding it when the title is null or empty,
 * and fills the card's inner RecyclerView with the card's list in a six-column grid.
 */
package com.gallera.management.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.HomeOperateModel

class ManagementOperateCardAdapter :
    BaseQuickAdapter<HomeOperateModel.CardModel, BaseViewHolder>(R.layout.item_operate_card) {

    companion object {
        const val SPAN_SIZE = 6
    }

    override fun convert(holder: BaseViewHolder, item: HomeOperateModel.CardModel) {
        holder.setText(R.id.tv_title, item.title)
        holder.setGone(R.id.tv_title, item.title.isNullOrEmpty())
        // A new grid manager and ManagementOperate2Adapter are created on every bind. The
        // adapter's getSpanSize decides how many of the 6 columns each item spans: for example, 2
        // gives three items per row and 6 gives a full-width item.
        val mGridLayoutManager = GridLayoutManager(context, SPAN_SIZE)
        val mAdapter = ManagementOperate2Adapter(context)
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return mAdapter.getSpanSize(position)
            }
        }
        holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = mGridLayoutManager
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setList(item.list)
    }
}
