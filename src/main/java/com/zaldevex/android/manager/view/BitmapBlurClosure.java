/*
 * AspectJ around-closure whose run unpacks a bitmap, a boxed int, a boxed boolean and the join
 * point from its captured state. It unboxes the two primitives and returns blurBitmap's result.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapBlurClosure extends AroundClosure {
    public BitmapBlurClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        return BitmapBlurHelper.blurBitmap((Bitmap) state1[0], Conversions.intValue(state1[1]), Conversions.booleanValue(state1[ 2]), (JoinPoint) state1[3]);
    }
}
