package com.gallera.commonlib.ui;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.ui.banner.BannerViewHolder2;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One page of an image preview: a zoomable image loaded from its URL. A tap on the image runs
 * onTap (the preview closes with it).
 */
public class ZoomImageHolder implements BannerViewHolder2<String> {

    private final Runnable onTap;
    private PhotoView photoView;

    public ZoomImageHolder(Runnable onTap) {
        this.onTap = onTap;
    }

    @Override
    public View createView(Context context) {
        photoView = new PhotoView(context);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (onTap != null) {
                    onTap.run();
                }
            }
        });
        return photoView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(photoView);
    }
}
