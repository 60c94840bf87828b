/*
 * Holds the Bitmap and JoinPoint for a BitmapUtils.decodeBitmap call and makes that call when run
 * is invoked. The state array must keep the Bitmap first and the JoinPoint second.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapDecodeClosure extends AroundClosure {
    public BitmapDecodeClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Bitmap bit = (Bitmap)s[0];
        JoinPoint joinPoint = (JoinPoint)s[1];
        return BitmapUtils.decodeBitmap(bit, joinPoint);
    }
}
