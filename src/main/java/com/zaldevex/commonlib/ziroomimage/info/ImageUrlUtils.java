package com.zaldevex.commonlib.ziroomimage.info;

/**
 * The address of an image as it is asked for at a share of the screen's width. No file gives the
 * image server's sizing rule, so the address is the image's own: the caller's resize option (the
 * banner resizes to the screen) does the scaling.
 */
public final class ImageUrlUtils {

    private ImageUrlUtils() {
    }

    public static String makeUrl(String url, float widthRatio) {
        return url;
    }
}
