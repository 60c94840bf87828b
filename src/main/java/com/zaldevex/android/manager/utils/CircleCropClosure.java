/*
 * Runs the circle crop for TraceAspect's around advice; state holds, in order, the bitmap pool,
 * the source bitmap and the join point, and run returns the cropped bitmap.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CircleCropClosure extends AroundClosure {
    public CircleCropClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return GlideCircleTransform.circleCrop((BitmapPool) state[0], (Bitmap) state[1], (JoinPoint) state[2]); }
}
