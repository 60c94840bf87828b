/*
 * Calls BitmapUtils.saveBitmap with the Bitmap, String and JoinPoint stored in state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapSaveClosure extends AroundClosure {
    public BitmapSaveClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Bitmap bit = (Bitmap)s[0];
        String str = (String)s[1];
        JoinPoint joinPoint = (JoinPoint)s[2];
        // run must return an Object, so the primitive boolean result is boxed before it goes back
        // through the advice.
        return Conversions.booleanObject(BitmapUtils.saveBitmap(bit, str, joinPoint));
    }
}
