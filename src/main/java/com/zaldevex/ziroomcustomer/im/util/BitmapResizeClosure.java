/*
 * Calls BitmapUtils.resizeBitmap using the state captured at construction. That state holds a
 * Bitmap, two boxed ints, then the JoinPoint. run unboxes the ints with Conversions.intValue and
 * passes them in that same order.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapResizeClosure extends AroundClosure {
    public BitmapResizeClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        Bitmap bit = (Bitmap)state[0];
        int i = Conversions.intValue(state[1]);
        int i2 = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return BitmapUtils.resizeBitmap(bit, i, i2, joinPoint);
    }
}
