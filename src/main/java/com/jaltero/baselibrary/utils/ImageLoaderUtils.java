package com.jaltero.baselibrary.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a web address, or a file:/// path) into an ImageView.
 */
public class ImageLoaderUtils {

    private static final ImageLoaderUtils INSTANCE = new ImageLoaderUtils();

    private ImageLoaderUtils() {
    }

    public static ImageLoaderUtils getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
