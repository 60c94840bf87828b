package com.gallera.housekeeperhire.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gallera.housekeeperhire.model.measuredistance.RangeBannerModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * Shows one rangefinder guide picture, filling the page.
 */
public class BannerHolderCreator2 implements BannerHolder<RangeBannerModel.GuideImage> {
    private PictureView pictureView;

    @Override
    public View createView(Context context) {
        pictureView = new PictureView(context);
        pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return pictureView;
    }

    @Override
    public void UpdateUI(Context context, int position, RangeBannerModel.GuideImage data) {
        if (data == null || data.getImageUrl() == null) {
            return;
        }
        pictureView.setImageUri(data.getImageUrl()).display();
    }
}
