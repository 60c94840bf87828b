package com.zaldevex.datacenter.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Encodes pictures for upload within a size limit given in KB.
 */
public class PictureUtil {

    /** The file decoded and encoded by compressBitmap(Bitmap, ...); null if it is no picture. */
    public static byte[] compressBitmap(File file, float maxSizeKb, boolean isPng) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return compressBitmap(bitmap, maxSizeKb, isPng);
    }

    /**
     * PNG is lossless, so it is encoded once whatever the limit; JPEG quality steps down from 100 by
     * 10 until the result fits maxSizeKb or quality reaches 10.
     */
    public static byte[] compressBitmap(Bitmap bitmap, float maxSizeKb, boolean isPng) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (isPng) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024f > maxSizeKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
