/*
 * Binds each AboutZaldevexBean to a row in a layout the caller supplies, showing its name and
 * cover picture. The item's isShowBroccoli flag decides whether the name and picture views go to
 * ItemViewHelper.initRecyclerView or the row goes to ItemViewHelper.byItemViewClear.
 */
package com.gallera.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.home.R
import com.gallera.home.bean.AboutZaldevexBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class AboutZaldevexAdapter(layoutResId: Int) :
    BaseQuickAdapter<AboutZaldevexBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AboutZaldevexBean) {
        if (item.isShowBroccoli) {
            ItemViewHelper.initRecyclerView(
                holder.itemView,
                holder.getView<View>(R.id.tv_about_us_name),
                holder.getView<View>(R.id.pv_about_us_pic)
            )
        } else {
            ItemViewHelper.byItemViewClear(holder.itemView)
        }
        // The text and image are set in both branches, so a recycled row always shows the current
        // item's name and cover.
        holder.setText(R.id.tv_about_us_name, item.name)
        holder.getView<PictureView>(R.id.pv_about_us_pic).setImageUri(item.coverUrl).display()
    }
}
