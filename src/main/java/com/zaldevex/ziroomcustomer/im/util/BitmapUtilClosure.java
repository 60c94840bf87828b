/*
 * Holds a bitmap and a join point and, when run, passes them to BitmapUtils.convertBitmapAdvice
 * and returns its result, ignoring the args handed to run.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapUtilClosure extends AroundClosure {
    public BitmapUtilClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Bitmap bitmap =  (Bitmap) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        return BitmapUtils.convertBitmapAdvice(bitmap, joinPoint);
    }
}
