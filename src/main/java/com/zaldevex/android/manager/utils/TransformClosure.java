/*
 * Runs transformAdvised for TraceAspect's around advice when Glide calls transform. State holds
 * the transform, bitmap pool, source bitmap, boxed output width and height, and the join point, in
 * that order; the ints are unboxed before the call.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformClosure extends AroundClosure {
    public TransformClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return GlideCircleTransform.transformAdvised((GlideCircleTransform) state[0], (BitmapPool) state[1], (Bitmap) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]); }
}
