/*
 * A Glide bitmap transformation that redraws each loaded image with rounded corners at the image's
 * own size. The radius is fixed in the constructor and is also part of the cache id, so images
 * rounded with different radii are cached apart.
 */
package com.zaldevex.housekeeperstock.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornerTransform extends BitmapTransformation {
    private final float radius;

    public RoundedCornerTransform(Context context) {
        this(context, 4);
    }

    public RoundedCornerTransform(Context context, int dp) {
        super(context);
        // dp is scaled by the system display density rather than the given context's, e.g. 4 dp at
        // density 3.0 gives a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }


    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap of the source's size is reused when Glide has one; otherwise a new one
        // is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped shader fills the rounded rect with the source pixels, so the corner areas
        // outside it are not painted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public String getId() {
        // The radius is rounded into the id, e.g. 12.0 px appends "12" to the class name.
        return getClass().getName() + Math.round(radius);
    }

}
