/*
 * Holds a bitmap, a compress format and a join point and, when run, passes them to
 * BitmapUtils.compressBitmapAdvice and returns its result; run ignores its args and reads only the
 * state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapCompressClosure extends AroundClosure {
    public BitmapCompressClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Bitmap bmp =  (Bitmap) state[0];
        Bitmap.CompressFormat format =  (Bitmap.CompressFormat) state[1];
        JoinPoint joinPoint =  (JoinPoint) state[2];
        return BitmapUtils.compressBitmapAdvice(bmp, format, joinPoint);
    }
}
