/*
 * Binds subject articles (HomeSubjectArticleBean) into rows of the layout passed to the
 * constructor, in the same steps as HomeHonorRollAdapter: title, cover, a divider on every row but
 * the last, and a nested flexbox tag list.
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
import com.gallera.home.bean.HomeSubjectArticleBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class HomeSubjectArticleAdapter(layoutResId: Int) : BaseQuickAdapter<HomeSubjectArticleBean?, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, `object`: HomeSubjectArticleBean?) {

        bindArticle(holder, `object` as HomeSubjectArticleBean)
    }

    /**
     * 绑定文章信息
     *
     * @param holder viewHolder
     * @param item   文章信息
     */
    protected fun bindArticle(holder: BaseViewHolder, item: HomeSubjectArticleBean) {
        if (item.isShowBroccoli) ItemViewHelper.initRecyclerView(holder.itemView, holder.getView(R.id.tv_title), holder.getView(R.id.pv_cover), holder.getView(R.id.ll_tag)) else ItemViewHelper.byItemViewClear(holder.itemView)
        holder.setText(R.id.tv_title, item.title)
        holder.getView<PictureView>(R.id.pv_cover).setImageUri(item.coverUrl).display()
        // With 4 items, only position 3 hides the divider.
        holder.setVisible(R.id.view_line, holder.adapterPosition != data.size - 1)
        // The tag row is gone whenever coverUrl is null or empty, whatever the number of tags.
        holder.setGone(R.id.ll_tag, TextUtils.isEmpty(item.coverUrl))
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        recyclerView.setLayoutManager(layoutManager)
        // A fresh tag adapter per bind holds a copy of this item's tagInfoList, so recycled rows
        // do not show another article's tags.
        val artTagAdapter = HomeArticleTagAdapter(R.layout.item_home_tag)
        artTagAdapter.setNewInstance(item.tagInfoList.toMutableList())
        recyclerView.setAdapter(artTagAdapter)
    }
}
