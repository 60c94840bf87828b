/*
 * Banner page that shows a slide image inset by 20dp on the left and right within its frame.
 * createView must run before UpdateUI, because UpdateUI loads the image into the view that
 * createView stored in the field.
 */
package com.gallera.main.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.gallera.main.model.MainBannerModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class MarginBannerItem implements BannerItemView<MainBannerModel.SlidersBean> {
    private PictureView pictureView;
    @Override
    public View createView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        pictureView = new PictureView(context);
        frameLayout.addView(pictureView);

        // After addView the child holds the frame's default params, so editing that same instance
        // sets the margins before the first layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)pictureView.getLayoutParams();
        layoutParams.leftMargin = com.zaldevex.commonlib.utils.DensityUtils.dip2px(context, 20);
        layoutParams.rightMargin = com.zaldevex.commonlib.utils.DensityUtils.dip2px(context, 20);

        return frameLayout;
    }

    @Override
    public void UpdateUI(Context context, int position, MainBannerModel.SlidersBean data) {
        if (data == null) {
            return;
        }
        pictureView.setImageUri(data.getImg()).display();
    }
}
