package com.renrevio.walletsdk.common.imageloader.core;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads web images into the wallet's views (Glide).
 */
public class BKImageLoader {
    private static volatile BKImageLoader mInstance;

    private BKImageLoader() {
    }

    public static BKImageLoader getInstance() {
        if (mInstance == null) {
            synchronized (BKImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new BKImageLoader();
                }
            }
        }
        return mInstance;
    }

    public void displayImage(String url, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
