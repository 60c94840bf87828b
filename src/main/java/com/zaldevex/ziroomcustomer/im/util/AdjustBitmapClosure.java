/*
 * Around closure whose run unpacks a Bitmap, an int and the join point from its stored state by
 * index, and returns BitmapUtils.adjustBitmap's result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdjustBitmapClosure extends AroundClosure {
    public AdjustBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.adjustBitmap((Bitmap) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
