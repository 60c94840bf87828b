/*
 * Shrinks image files: each path is decoded at reduced size, using a bounds-only pass and a
 * power-of-two sample size, then re-encoded as JPEG at falling quality until it fits a kilobyte
 * limit. getBitmapByte is the core; getCompressBitmap decodes its bytes back into a Bitmap, and
 * the compressImage overloads write them over the source file. compress works on its own: it
 * decodes near 1000 by 700, stretches the width by a factor and overwrites the file at full JPEG
 * quality. Failures are printed and become a null result or a no-op, not an exception.
 */
package com.gallera.housekeeperrent.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.gallera.commonlib.utils.LogUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressor {
    /**
     * Returns JPEG bytes for the image at path, or null when path is null, the file is missing,
     * decoding fails or anything throws. The size test uses whole kilobytes, so with maxSizeKb 100
     * anything under 103424 bytes passes. The lowest quality tried is 19, after 100, 97, ... 22,
     * and bytes still over the limit are returned at that point.
     */
    public static byte[] getBitmapByte(String path, int maxSizeKb, int reqWidth, int reqHeight) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        try {
            Bitmap sampledBitmap = loadSampledBitmap(path, reqWidth, reqHeight);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (sampledBitmap != null) {
                int quality = 100;
                sampledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // Lower the JPEG quality in steps of 3 until the size limit is met or quality reaches 20
                while (byteArrayOutputStream.toByteArray().length / 1024 > maxSizeKb) {
                    if (quality <= 20) {
                        break;
                    }
                    // Without the reset, each new encoding would be appended to the previous one
                    // and the size test would never pass.
                    byteArrayOutputStream.reset();
                    quality -= 3;
                    sampledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                LogUtil2.error("BitmapUtil", "getBitmapByte 大小:  " + (byteArray.length / 1024));
                return byteArray;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] getBitmapByte(String path) {
        return getBitmapByte(path, 100, 320, 480);
    }

    /**
     * Decodes twice: the first pass fills only outWidth and outHeight, which feed the sample size
     * for the real decode. RGB_565 uses two bytes per pixel and no alpha, half the memory of
     * ARGB_8888.
     */
    private static Bitmap loadSampledBitmap(String path, int reqWidth, int reqHeight) {
        try {
            if (new File(path).exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int calculateInSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
                options.inSampleSize = calculateInSampleSize;
                if (calculateInSampleSize > 1 && calculateInSampleSize % 2 == 1) {
                    options.inSampleSize = calculateInSampleSize + 1;
                }
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return BitmapFactory.decodeFile(path, options);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Doubles the sample size while both halved dimensions divided by it still exceed the request,
     * so the result is a power of two and the decoded image stays roughly no smaller than reqWidth
     * by reqHeight. Example: 3000 by 4000 with 320 by 480 goes 1, 2, 4, 8, then stops because 2000
     * / 8 = 250 is not above 480, giving 8.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap getCompressBitmap(String path) {
        byte[] bitmapByte = getBitmapByte(path);
        if (bitmapByte == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
    }

    /**
     * Overwrites the file at path with the default-compressed JPEG; when getBitmapByte returns
     * null the file is left as it was. The close in finally repeats the one in try and only
     * matters when write or flush throws.
     */
    public static void compressImage(String path) {
        byte[] bitmapByte = getBitmapByte(path);
        if (bitmapByte == null) {
            return;
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path);
            outputStream.write(bitmapByte);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void compressImage(String path, int maxSizeKb, int reqWidth, int reqHeight) {
        byte[] bitmapByte = getBitmapByte(path, maxSizeKb, reqWidth, reqHeight);
        if (bitmapByte == null) {
            return;
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path);
            outputStream.write(bitmapByte);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only scaleX is applied, to the width; height keeps scale 1, so 0.5 halves the width. After
     * the real decode, outWidth and outHeight hold the sampled size, so createBitmap covers the
     * whole decoded image.
     */
    public static void compress(String path, int i, float scaleX) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 1000, 700);
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, 1.0f);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, options.outWidth, options.outHeight, matrix, true);
        FileOutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            outputStream = new FileOutputStream(path);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        scaled.recycle();
        source.recycle();
    }
}
