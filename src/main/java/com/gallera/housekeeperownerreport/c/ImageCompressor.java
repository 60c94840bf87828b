/*
 * Shrinks image files with BitmapFactory. getBitmapByte decodes a file at a reduced power-of-two
 * sample size in RGB_565. It then re-encodes it as JPEG, lowering quality by 3 from 100 until the
 * bytes fit the KB limit or quality drops to 19. compress decodes at a sample size bounded by 1000
 * and 700, stretches the width by a scale factor and replaces the file through a temporary file.
 * Both methods use calculateInSampleSize.
 */
package com.gallera.housekeeperownerreport.c;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.gallera.commonlib.utils.LogUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public class ImageCompressor {

    /**
     * bmp压缩成Byte数组
     * <p>
     * 压缩质量和尺寸
     */
    public static byte[] getBitmapByte(String path, int kbLen, int pxWidth, int pxHeight) {
        // Stays null when the path is null or missing, decoding fails, or an exception is caught.
        byte[] bitmapByte = null;
        //图片压缩的大体思路：先按目标尺寸压缩成Bitmap对象，然后不停的调整质量压缩的内存大小，直到满足我们的要求
        if (null != path && new File(path).exists()) {
            try {
                Bitmap bitmap = decodeSampledBitmap(path, pxWidth, pxHeight);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 100;
                if (null != bitmap) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    // Sizes compare as whole KB, so anything under 101 KB passes a 100 limit.
                    // Example: 300 KB at quality 100 retries at 97, 94 and so on. It stops at the
                    // first fit, or at quality 19 after trying 22.
                    while (baos.toByteArray().length / 1024 > kbLen && quality > 20) {
                        baos.reset();
                        quality -= 3;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    bitmapByte = baos.toByteArray();
                    LogUtil2.e("BitmapUtil", "getBitmapByte \u5927\u5c0f:  " + bitmapByte.length / 1024);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmapByte;
    }

    public static byte[] getBitmapByte(String path){
        // Applies a 100 KB limit with 320 and 480 as the sampling bounds.
        return getBitmapByte(path,100,320,480);//默认压缩到320*480的宽高比
    }

    /**
     * 对图片进行尺寸压缩
     *
     * @param path   图片路径
     * @param pxWidth  压缩期望宽度
     * @param pxHeight 压缩期望高度
     */
    private static Bitmap decodeSampledBitmap(String path, int pxWidth, int pxHeight) {
        try {
            if (new File(path).exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only outWidth and outHeight; no pixel memory is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);

                // 调用上面定义的方法计算inSampleSize值
                int inSampleSize = calculateInSampleSize(options, pxWidth, pxHeight);

                if (inSampleSize > 1 && inSampleSize % 2 == 1) {
                    inSampleSize += 1;
                }
                options.inSampleSize = inSampleSize;

                // 使用获取到的inSampleSize值再次解析图片
                options.inJustDecodeBounds = false;
                // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, which JPEG output
                // cannot keep anyway.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // Returns null if the file cannot be decoded as an image.
                return BitmapFactory.decodeFile(path, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 动态计算图片缩放比例
     *
     * @param options   options
     * @param pxHeight 屏幕宽度
     * @param pxWidth  屏幕高度
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int pxHeight, int pxWidth) {
        final int rawHeight = options.outHeight;
        final int rawWidth = options.outWidth;
        // By position, raw height is bounded by the second argument and raw width by the third.
        // Example: raw height 4000 and width 3000 with bounds 320 and 480 gives halves 2000 and
        // 1500. s=1 passes (2000>320, 1500>480), and s=2 passes (1000, 750). At s=4, 375>480
        // fails, so 4 is returned.
        int inSampleSize = 1;
        // If neither raw dimension exceeds its bound, 1 is returned and the image decodes at full
        // size.
        if (rawHeight > pxWidth || rawWidth > pxHeight) {
            final int halfHeight = rawHeight / 2;
            final int halfWidth = rawWidth / 2;
            while (halfHeight / inSampleSize > pxWidth) {
                if (halfWidth / inSampleSize > pxHeight) {
                    inSampleSize *= 2;
                } else {
                    break;
                }
            }
        }
        return inSampleSize;
    }

    public static void compress(String filePath, int targetWidth, float scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Here the second and third arguments bound the decode at 1000 for height and 700 for
        // width.
        options.inSampleSize = calculateInSampleSize(options, 1000, 700);
        options.inJustDecodeBounds = false;

        Bitmap bm = BitmapFactory.decodeFile(filePath, options);

        Matrix matrix = new Matrix();
        // Scales only the x axis: scale 0.5 halves the width and keeps the height.
        matrix.postScale(scale, 1.0f);
        // After the second decodeFile, outWidth and outHeight hold the sampled bitmap's size, so
        // the whole decoded bitmap is transformed.
        Bitmap scaled = Bitmap.createBitmap(bm, 0, 0, options.outWidth, options.outHeight, matrix,
                true);

        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        // Writing to a ".tmp" sibling and renaming means the original is replaced only after the
        // new JPEG is fully written. On failure the temp file is deleted and the original kept.
        File tmp = new File(filePath + ".tmp");
        try {
            baos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            fos = new FileOutputStream(tmp);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            if (!tmp.renameTo(new File(filePath))) {
                throw new IOException("rename failed: " + tmp.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            tmp.delete();
        }
        // Both bitmaps are recycled after writing, freeing their pixel memory at once rather than
        // waiting for garbage collection.
        scaled.recycle();
        bm.recycle();
    }
}
