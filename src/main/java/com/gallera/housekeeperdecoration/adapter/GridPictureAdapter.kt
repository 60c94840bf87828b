/*
 * Binds a list of picture URL strings to a grid, with each cell loading its URL into a
 * PictureView.
 */
package com.gallera.housekeeperdecoration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperdecoration.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class GridPictureAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_grid_picture, data) {

    override fun convert(holder: BaseViewHolder, picUrl: String) {
        val picView = holder.getView<PictureView>(R.id.item_picture)
        // Only a URL that HousekeeperUtils.isEmpty rejects skips setImageUri and display. In that
        // case nothing on the view is changed.
        if (!HousekeeperUtils.isEmpty(picUrl)) {
            picView.setImageUri(picUrl).display()
        }
    }
}
