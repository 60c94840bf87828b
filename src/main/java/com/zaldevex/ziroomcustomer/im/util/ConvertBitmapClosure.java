/*
 * Around closure that calls BitmapUtils.convertBitmap with the Bitmap and join point held in state
 * slots 0 and 1, and returns the result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertBitmapClosure extends AroundClosure {
    public ConvertBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.convertBitmap((Bitmap) state[0], (JoinPoint) state[1]);
    }
}
