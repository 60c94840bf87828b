/*
 * Glide bitmap transformation that redraws an image with rounded corners of a fixed radius given
 * in dp. transform hands off to roundBitmap, which paints the source through a clamped
 * BitmapShader into a same-sized ARGB_8888 bitmap, taken from Glide's pool or newly allocated.
 * getId keys cached results by radius.
 */
package com.gallera.housekeeperhire.view;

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

public class RoundedCornersTransformation extends BitmapTransformation {
    private float radius;

    public RoundedCornersTransformation(Context context) {
        // The default radius is 4 dp.
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        super(context);
        // Density comes from Resources.getSystem(), not from the given context; for example, 4 dp
        // at density 3.0 gives a 12 px radius.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's size.
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // A pooled bitmap of this size and config is reused when the pool has one; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Adding the rounded radius gives each radius its own cache key, though 12.4 px and 12.0
        // px share an id.
        return getClass().getName() + Math.round(radius);
    }
}
