/*
 * Around closure that reads a Bitmap, two floats unboxed with Conversions.floatValue and the join
 * point from its stored state, and returns what BitmapUtils.scaleBitmap returns for them.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleBitmapClosure extends AroundClosure {
    public ScaleBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.scaleBitmap((Bitmap) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
    }
}
