/*
 * Calls BitmapUtils.roundBitmap using state that holds a Bitmap, a boxed float and the JoinPoint,
 * in that order. Conversions.floatValue turns slot 1 back into the primitive float argument.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapRoundClosure extends AroundClosure {
    public BitmapRoundClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Bitmap bit = (Bitmap)s[0];
        float i = Conversions.floatValue(s[1]);
        JoinPoint joinPoint = (JoinPoint)s[2];
        return BitmapUtils.roundBitmap(bit, i, joinPoint);
    }
}
