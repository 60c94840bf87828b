/*
 * Binds honor-roll entries (AppHome) into rows of the layout passed to the constructor. convert
 * casts each item to AppHome, and bindHonorRoll sets the title, the cover, the divider and a
 * nested flexbox list of tags.
 */
package com.gallera.home.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.home.R
import com.gallera.home.bean.AppHome
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 荣誉大厅条目列表适配类
 */
class HomeHonorRollAdapter(layoutResId: Int) : BaseQuickAdapter<AppHome?, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, `object`: AppHome?) {

        bindHonorRoll(holder, `object` as AppHome)
    }

    /**
     * 绑定荣誉条目数据
     *
     * @param holder viewHolder
     * @param item   荣誉条目
     */
    protected fun bindHonorRoll(holder: BaseViewHolder, item: AppHome) {
        // When isShowBroccoli is true, the item view, title, cover and tag row go to
        // ItemViewHelper.initRecyclerView; otherwise byItemViewClear is called on the item view.
        if (item.isShowBroccoli) ItemViewHelper.initRecyclerView(holder.itemView, holder.getView(R.id.tv_title), holder.getView(R.id.pv_cover), holder.getView(R.id.ll_tag)) else ItemViewHelper.byItemViewClear(holder.itemView)
        holder.setText(R.id.tv_title, item.title)
        holder.getView<PictureView>(R.id.pv_cover).setImageUri(item.coverUrl).display()
        // The divider is hidden only on the last row: with 4 items, position 3 equals data.size -
        // 1.
        holder.setVisible(R.id.view_line, holder.adapterPosition != data.size - 1)
        // An empty tag list hides the
        // tag row.
        holder.setGone(R.id.ll_tag, item.tagInfoList.isEmpty())
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
        // A new layout manager and tag adapter are made on every bind, so a recycled row shows
        // only this item's tags, and toMutableList gives the tag adapter its own list.
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        recyclerView.setLayoutManager(layoutManager)
        val artTagAdapter = HomeArticleTagAdapter(R.layout.item_home_tag)
        artTagAdapter.setNewInstance(item.tagInfoList.toMutableList())
        recyclerView.setAdapter(artTagAdapter)
    }
}
