/*
 * Banner page that shows one slide image stretched to fill its frame, with all four corners
 * rounded to 4dp. createView builds the frame and keeps the image view in a field. UpdateUI later
 * loads a slide's image into that same view, so createView must run first and each instance backs
 * a single page.
 */
package com.gallera.main.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.model.MainBannerModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class CornerBannerItem implements BannerItemView<MainBannerModel.SlidersBean> {

    private PictureView pictureView;

    @Override
    public View createView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        pictureView = new PictureView(context);
        pictureView.setScaleType(ImageView.ScaleType.FIT_XY);
        pictureView.setCornersRadii(DensityUtils.dip2px(context, 4),
            DensityUtils.dip2px(context, 4),
            DensityUtils.dip2px(context, 4),
            DensityUtils.dip2px(context, 4)).display();
        frameLayout.addView(pictureView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pictureView.getLayoutParams();
        return frameLayout;
    }

    @Override
    public void UpdateUI(Context context, int position, MainBannerModel.SlidersBean data) {
        // A null slide leaves whatever image was shown before.
        if (data == null) {
            return;
        }
        pictureView.setImageUri(data.getImg()).display();
    }
}
