/*
 * Shows one attachment picture as a square grid cell sized from the screen width. On tap, it opens
 * the large-image page with this adapter's picture URLs and the starting index. The click handler
 * reads the adapter's current data and the holder position at tap time, not at bind time.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.os.Bundle
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.router.activityrouter.ActivityRouter

class DemolitionDisclosureChildPicAdapter() : BaseQuickAdapter<PresentationInfo.Pic, BaseViewHolder>(R.layout.item_rv_demolition_disclosure_child_pic) {
    override fun convert(holder: BaseViewHolder, item: PresentationInfo.Pic) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: PresentationInfo.Pic) {
        var picv_demolition: PictureView = holder.getView(R.id.picv_demolition)
        picv_demolition.setImageUri(item.accessoryUrl)
        picv_demolition.display();
        val layoutParams: ViewGroup.LayoutParams = picv_demolition.getLayoutParams()
        // square cell: screen width minus the margins, split into four columns
        var picWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context,32F) - DensityUtils.dip2px(context,36F)) / 4
        // Pixel values use integer division: a 1080 px screen at density 3 gives (1080 - 96 - 108)
        // / 4 = 219 px per side.
        layoutParams.height = picWidth
        layoutParams.width = picWidth
        picv_demolition.layoutParams = layoutParams
        // Opens the large-image page with every non-null URL in this adapter, in adapter order,
        // and the tapped picture's position within that list.
        holder.itemView.setOnClickListener {
            var bundle = Bundle()
            // parentPos carries the total count of pictures, including those without a URL.
            bundle.putInt("parentPos",data.size)
            val position = holder.absoluteAdapterPosition
            var childPos = 0
            val picList = ArrayList<String>()
            for ((index, pic) in data.withIndex()) {
                if (pic != null && pic.accessoryUrl != null) {
                    // childPos counts the URL-bearing pictures before the tapped one: for data [a,
                    // no URL, b, c] and a tap at position 3, picList is [a, b, c] and childPos is
                    // 2, which indexes c.
                    if (index < position) childPos++
                    picList.add(pic.accessoryUrl!!)
                }
            }
            bundle.putInt("childPos",childPos)
            bundle.putStringArrayList("picList", picList)
            ActivityRouter.open(
                context,
                "zaldevexCustomer://zrSignedModule/SignedBigImageActivity",
                bundle
            )
        }

    }


}
