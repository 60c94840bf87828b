/*
 * Around closure that unpacks a Bitmap, an int and the join point from its stored state by index,
 * and returns what BitmapUtils.transformBitmap gives back to the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformBitmapClosure extends AroundClosure {
    public TransformBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.transformBitmap((Bitmap) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
