/*
 * Provides a banner item for the home tab that shows one image. createView wraps a PictureView
 * with 12dp rounded corners in a FrameLayout and keeps the view in a field. UpdateUI then loads
 * the item's img into that view. UpdateUI relies on createView having run first, otherwise the
 * null-safe calls do nothing.
 */
package com.gallera.home.widget.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.housekeeperzrahome.model.BannerContract
import com.gallera.housekeeperzrahome.widget.banner.BannerItem
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * @desc  底部tab 中首页tab banner item
 */
class ZraHomeBanner : BannerItem<BannerContract.BannerItem> {

    private var pictureView: PictureView?=null

    override fun createView(context: Context): View {
        val layout = FrameLayout(context)
        pictureView= PictureView(context)
        pictureView?.also { view ->
            view.setScaleType(ImageView.ScaleType.FIT_XY)
            // Each corner gets the same radius, and dip2px results are passed straight through
            // here without a Float conversion.
            view.setCornersRadii(DensityUtils.dip2px(context, 12f),DensityUtils.dip2px(context, 12f),DensityUtils.dip2px(context, 12f),DensityUtils.dip2px(context, 12f))
            view.display()
        }
        layout.addView(pictureView)
        (pictureView?.layoutParams as FrameLayout.LayoutParams).also { params ->
            pictureView?.layoutParams = params
        }
        return layout
    }

    override fun UpdateUI(context: Context, position: Int, item: BannerContract.BannerItem?) {
        item?.apply {
            // A null item skips the load and keeps the current image.
            pictureView?.setImageUri(img)?.display()
        }
    }

}
