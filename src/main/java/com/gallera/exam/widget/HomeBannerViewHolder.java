/*
 * Supplies one banner page. createView builds a FrameLayout holding a rounded PictureView and
 * keeps that view in a field, and UpdateUI loads the banner's image URL into it. UpdateUI
 * therefore depends on createView having been called on the same instance first.
 */
package com.gallera.exam.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.bean.HomeBannerBean;
import com.gallera.main.view.banner.BannerItemView;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 首页Banner ViewHolder
 */
public class HomeBannerViewHolder implements BannerItemView<HomeBannerBean> {
    private PictureView pictureView;

    @Override
    public View createView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        pictureView = new PictureView(context);
        // FIT_XY stretches the image to the view's bounds, and each corner gets a 4 dp radius
        // converted to pixels.
        pictureView.setScaleType(ImageView.ScaleType.FIT_XY);
        pictureView.setCornersRadii(DensityUtils.dip2px(context, 4),
                        DensityUtils.dip2px(context, 4),
                        DensityUtils.dip2px(context, 4),
                        DensityUtils.dip2px(context, 4))
                .display();
        frameLayout.addView(pictureView);
        // 获取FrameLayout.LayoutParams布局参数对象
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pictureView.getLayoutParams();
        return frameLayout;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerBean homeBannerBean) {
        // A null bean leaves whatever image was last shown.
        if (homeBannerBean != null) {
            pictureView.setImageUri(homeBannerBean.getImgUrl()).display();
        }
    }
}
