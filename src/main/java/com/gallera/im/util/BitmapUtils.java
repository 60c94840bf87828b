/*
 * Static helpers for bitmaps: capture a view into a new bitmap, write a bitmap as PNG and report
 * the outcome through a FileSaveCallback, draw scaled watermark text onto a bitmap in place, and
 * recycle. The context-based save only builds a target file in the photo cache directory, then
 * hands off to the file-based save, which does the writing.
 */
package com.gallera.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 描述 Bitmap的工具类
 */

public class BitmapUtils {
    /**
     * Skips null and already recycled bitmaps, so it can be called more than once on the same
     * bitmap.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The view must already be laid out, because its current width and height size the ARGB_8888
     * bitmap; a zero size makes Bitmap.createBitmap throw.
     */
    public static Bitmap getBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * The target is PhotoFileUtils.getDateName(fileName) plus ".png" inside the cache photo
     * directory. The directory is created if absent, and the mkdirs result is not checked.
     */
    public static void saveBitmapToFile(Context context, Bitmap bitmap, String fileName
            , FileSaveCallback callback) {
        if (bitmap == null) {
            callback.onFail(new NullPointerException("Bitmap不能为null"));
            return;
        }
        File savedPhotoDir = PhotoFileUtils.getCachePhotoDir(context);
        savedPhotoDir.mkdirs();
        File savedPhotoFile = new File(savedPhotoDir, PhotoFileUtils.getDateName
                (fileName) + ".png");
        saveBitmapToFile(bitmap, savedPhotoFile, callback);
    }

    public static void saveBitmapToFile(Bitmap bitmap, File savedPhotoFile
            , FileSaveCallback callback) {
        if (bitmap == null) {
            callback.onFail(new NullPointerException("Bitmap不能为null"));
            return;
        }
        // Try-with-resources closes the stream. Any exception goes to onFail, including one thrown
        // by the callback's own onSuccess.
        try (FileOutputStream fos = new FileOutputStream(savedPhotoFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            callback.onSuccess(savedPhotoFile);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(e);
        }
    }

    /**
     * 给Bitmap添加水印
     *
     * @param bitmap    要添加水印的图片
     * @param width     参考宽度
     * @param height    参考高度
     * @param txt       水印文字
     * @param color     水印字体颜色
     * @param fontSize  参考字体大小
     * @param x         横向偏移
     * @param y         纵向偏移
     * @param alignLeft 是否左对齐
     */
    public static void addWatermark(Bitmap bitmap, float width, float height, String txt, int color, float fontSize
            , float x, float y, boolean alignLeft) {
        if (bitmap == null) {
            return;
        }
        float imgWidth = bitmap.getWidth();
        float imgHeight = bitmap.getHeight();
        if (imgWidth <= 0 || imgHeight <= 0) {
            return;
        }
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        // The reference width and height describe the layout that the offsets and font size were
        // chosen for, and the smaller ratio is used. Example: a 1080x1920 bitmap against a 360x640
        // reference gives scale 3, so fontSize 12 becomes 36 px and x 10 becomes 30 px.
        float widthProportion = imgWidth / width;
        float heightProportion = imgHeight / height;
        float scale = Math.min(widthProportion, heightProportion);
        float finalX = x * scale;
        float finalY = y * scale;
        // Draws into the bitmap itself, so it must be mutable.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(fontSize * scale);
        paint.setColor(color);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);
        if (alignLeft) {
            paint.setTextAlign(Paint.Align.LEFT);
        } else {
            paint.setTextAlign(Paint.Align.RIGHT);
            // With right alignment, x is measured from the right edge, so the text ends finalX
            // pixels left of it.
            finalX = imgWidth - finalX;
        }
        // bounds.top is negative and bounds.height() is bottom minus top, so the baseline works
        // out to imgHeight - finalY - bounds.bottom. This puts the lowest pixel of the text finalY
        // above the bottom edge.
        canvas.drawText(txt, finalX, imgHeight - finalY - bounds.height() - bounds.top, paint);
    }
}
