package com.gallera.housekeeperhire.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * Shows one house picture, given by its url, filling the page.
 */
public class BannerPageHolder implements BannerHolder<String> {

    private PictureView pictureView;

    @Override
    public View createView(Context context) {
        pictureView = new PictureView(context);
        pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return pictureView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        if (data == null) {
            return;
        }
        pictureView.setImageUri(data).display();
    }
}
