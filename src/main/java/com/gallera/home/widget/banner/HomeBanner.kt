/*
 * Provides a banner item that shows one image. createView builds a FrameLayout around a
 * PictureView with rounded corners and keeps that view in a field. UpdateUI later loads the bean's
 * imgUrl into the same view. If createView has not run, pictureView is still null and the image
 * call is skipped.
 */
package com.gallera.home.widget.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.home.bean.HomeBannerBean
import com.gallera.housekeepermeeting.ui.banner.BannerItem
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 功能：首页Banner
 */
class HomeBanner : BannerItem<HomeBannerBean> {

    private var pictureView: PictureView?=null

    override fun createView(context: Context): View {
        val layout = FrameLayout(context)
        pictureView= PictureView(context)
        pictureView?.also { view ->
            view.setScaleType(ImageView.ScaleType.FIT_XY)
            // All four corners get the same radius, 12dp converted to pixels and passed as Float.
            view.setCornersRadii(DensityUtils.dip2px(context, 12f).toFloat(),DensityUtils.dip2px(context, 12f).toFloat(),DensityUtils.dip2px(context, 12f).toFloat(),DensityUtils.dip2px(context, 12f).toFloat())
            view.display()
        }
        layout.addView(pictureView)
        (pictureView?.layoutParams as FrameLayout.LayoutParams).also { params ->
            pictureView?.layoutParams = params
        }
        return layout
    }

    override fun UpdateUI(context: Context, position: Int, data: HomeBannerBean?) {
        data?.apply {
            // A null bean leaves the image that is already shown unchanged.
            pictureView?.setImageUri(imgUrl)?.display()
        }
    }

}
