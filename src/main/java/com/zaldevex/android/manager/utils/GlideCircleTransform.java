/*
 * Crops each image Glide loads into a circle. transform and the private circleCrop each build a
 * join point and pass a closure to TraceAspect's around advice; TransformClosure leads to
 * transformAdvised, which calls circleCrop, and CircleCropClosure leads to the three-argument
 * circleCrop that draws the result. The crop size comes from the source bitmap alone, not from the
 * requested outWidth and outHeight. The static block fills both StaticPart fields before any join
 * point is built.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GlideCircleTransform extends BitmapTransformation {
	public GlideCircleTransform(Context context) {
		super(context);
	}
	private static JoinPoint.StaticPart transformPointcut = null;
	private static JoinPoint.StaticPart circleCropPointcut = null;
	static {
	    initPointcuts();
	}
	private static void initPointcuts() {
	    Factory factory = new Factory("GlideCircleTransform.java", GlideCircleTransform.class);
	    transformPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "transform", "com.zaldevex.android.manager.utils.GlideCircleTransform", "com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool:android.graphics.Bitmap:int:int", "pool:toTransform:outWidth:outHeight", "", "android.graphics.Bitmap"), 26);
	    circleCropPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("a", "circleCrop", "com.zaldevex.android.manager.utils.GlideCircleTransform", "com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool:android.graphics.Bitmap", "pool:bitmap", "", "android.graphics.Bitmap"), 30);
	}
	/**
	 * Ignores the transform instance and the requested size, and routes through circleCrop so the
	 * crop itself is also advised.
	 */
	final static Bitmap transformAdvised(GlideCircleTransform transform, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight, JoinPoint joinPoint) {
		return circleCrop(pool, toTransform);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
	    try {
	        // The ints are boxed with Conversions.intObject because the join point and the closure
	        // state hold Objects.
	        JoinPoint joinPoint = Factory.makeJP(transformPointcut, this, this, new Object[]{pool, toTransform, Conversions.intObject(outWidth), Conversions.intObject(outHeight)});
	        TraceAspect aspect = TraceAspect.aspectOf();
	        Object[] args = {this, pool, toTransform, Conversions.intObject(outWidth), Conversions.intObject(outHeight), joinPoint};
	        return (Bitmap) aspect.around(new TransformClosure(args).linkClosureAndJoinPoint(69648));
	    } catch (Throwable throwable) {
	        throw sneakyThrow(throwable);
	    }
	}

	private static Bitmap circleCrop(BitmapPool pool, Bitmap bitmap) {
	    try {
	        JoinPoint joinPoint = Factory.makeJP(circleCropPointcut, null, null, pool, bitmap);
	        TraceAspect aspect = TraceAspect.aspectOf();
	        Object[] args = {pool, bitmap, joinPoint};
	        return (Bitmap) aspect.around(new CircleCropClosure(args).linkClosureAndJoinPoint(65536));
	    } catch (Throwable throwable) {
	        throw sneakyThrow(throwable);
	    }
	}
    final static Bitmap circleCrop(BitmapPool pool, Bitmap bitmap, JoinPoint joinPoint) {
        // A null bitmap yields null and nothing is drawn.
        if (bitmap == null) {
            return null;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float left = 0.0F;
            float right = 0.0F;
            float size;
            float radius;
            // Portrait or square: the crop is the top width-by-width square; for example, 100x200
            // gives source (0,0,100,100) and radius 50.
            if (width <= height) {
                right = (float) width;
                size = (float) width;
                radius = (float) width;
                radius /= 2.0F;
            } else {
                size = (float) height;
                radius = (float) height;
                radius /= 2.0F;
                // Landscape: the square is centred horizontally; for example, 200x100 gives left
                // 50, right 150, size 100 and radius 50.
                left = (float) (width - height) / 2.0F;
                right = (float) width - left;
                // width is reset to the square's side so the output bitmap below is square.
                width = height;
            }

            // ARGB_8888 keeps an alpha channel, which the transparent corners need.
            Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect source = new Rect((int) left, (int) 0.0F, (int) right, (int) size);
            Rect target = new Rect((int) 0.0F, (int) 0.0F, (int) size, (int) size);
            new RectF(target);
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent before the circle mask is drawn.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps the source bitmap's pixels only where the circle was drawn, so
            // everything outside it stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, source, target, paint);
            return output;
        }
    }

	@Override
	public String getId() {
		// The class name serves as this transformation's id, so every instance reports the same
		// id.
		return getClass().getName();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
