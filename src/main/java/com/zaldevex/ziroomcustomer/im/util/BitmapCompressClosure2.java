/*
 * Holds a deferred BitmapUtils.compressBitmap call for AspectJ around advice. The constructor
 * stores the argument array as state, and run reads the Bitmap from slot 0 and the JoinPoint from
 * slot 1.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapCompressClosure2 extends AroundClosure {
    public BitmapCompressClosure2(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        Bitmap bit = (Bitmap)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return BitmapUtils.compressBitmap(bit, joinPoint);
    }
}
