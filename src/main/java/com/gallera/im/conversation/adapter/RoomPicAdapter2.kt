/*
 * Lays out a horizontal-style row of image cards sized from the screen width, with wider outer
 * margins on the first and last cards, and loads each URL into a PictureView. The sizes and dp
 * values are computed lazily on first bind and then reused.
 */
package com.gallera.im.conversation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.im.R
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 房间图片 适配器
 */
class RoomPicAdapter2 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_pic2) {

    val screenWidth by lazy { DensityUtils.getScreenWidth(context) }
    /**
     * On a 1080px-wide screen a card is 749px wide (1080 × 0.694 = 749.52, truncated) and 560px
     * high (1080 × 0.519 = 560.52).
     */
    val picWidth by lazy { (screenWidth * 0.694f).toInt() }
    val picHeight by lazy { (screenWidth * 0.519f).toInt() }

    //15的dp
    val dp15 by lazy { DensityUtils.dip2px(context, 15f) }

    //8的dp
    val dp8 by lazy { DensityUtils.dip2px(context, 8f) }

    override fun convert(holder: BaseViewHolder, item: String) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.width = picWidth
        params.height = picHeight
        // Each margin is set in every branch because layout params stay on recycled views, and a
        // single-item list gets 15dp on both sides.
        if (holder.layoutPosition == 0) {
            params.leftMargin = dp15
        } else {
            params.leftMargin = dp8
        }
        if (holder.layoutPosition == data.size - 1) {
            params.rightMargin = dp15
        } else {
            params.rightMargin = 0
        }

        val pic = holder.getView<PictureView>(R.id.pic)
        if (!HousekeeperUtils.isEmpty(item)) {
            pic.visibility = View.VISIBLE
            pic.setImageUri(item).display()
        } else {
            // INVISIBLE rather than GONE keeps the picture's space inside the card when the URL is
            // empty.
            pic.visibility = View.INVISIBLE
        }
    }

}
