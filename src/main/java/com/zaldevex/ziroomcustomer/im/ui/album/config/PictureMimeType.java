package com.zaldevex.ziroomcustomer.im.ui.album.config;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

/**
 * The kinds of media the album opens with, and checks on a picture's type and shape.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Pictures and videos. */
    public static int ofAll() {
        return 0;
    }

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }

    /** Videos only. */
    public static int ofVideo() {
        return 2;
    }

    /** Recordings only. */
    public static int ofAudio() {
        return 3;
    }

    /** Whether the picture type (a mime type such as "image/gif") is a GIF. */
    public static boolean isGif(String pictureType) {
        return pictureType != null && pictureType.toLowerCase().startsWith("image/gif");
    }

    /** A long picture: more than three times as high as it is wide. */
    public static boolean isLongImg(LocalMedia media) {
        return media != null && media.getWidth() > 0 && media.getHeight() > media.getWidth() * 3;
    }
}
