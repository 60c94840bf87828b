/*
 * Around closure that unpacks a String, a Bitmap, three ints and the join point from state slots 0
 * to 5, and returns BitmapUtils.writeBitmap's result, keeping that method's argument order.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WriteBitmapClosure extends AroundClosure {
    public WriteBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.writeBitmap((String) state[0], (Bitmap) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
