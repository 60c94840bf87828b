/*
 * Shows the download count one character per cell, as split by AchievementActivity. convert hands
 * each item to bindDownloadItem, which sets the text and a plus marker.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.achievement

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R

/**
 * @Description downloadAdapter
 */
class DownloadsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_downloads) {
    override fun convert(helper: BaseViewHolder, item: String) {
        bindDownloadItem(helper, item)
    }

    /**
     * 下载量item
     */
    protected fun bindDownloadItem(holder: BaseViewHolder, item: String) {
        // An empty item clears the recycled view and returns early.
        if (HousekeeperUtils.isEmpty(item)) {
            holder.setText(R.id.tv_downloads, "")
            holder.setGone(R.id.tv_plus, true)
            return
        }
        // The font is loaded from assets on every bind of a non-empty item.
        val typeFace = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
        val tvDownloads = holder.getView<ZOTextView>(R.id.tv_downloads)
        tvDownloads.typeface = typeFace
        holder.setText(R.id.tv_downloads, item)
        // The plus marker shows after every cell but the last. For four digits, cells 0 to 2 show
        // it and cell 3 hides it.
        if (holder.bindingAdapterPosition == data.size - 1) {
                holder.setGone(R.id.tv_plus, true)
        } else {
            holder.setGone(R.id.tv_plus, false)
        }
    }
}
