/*
 * Calls BitmapUtils.saveBitmapWithQuality using five state slots: a Bitmap, a String, a
 * CompressFormat, a boxed int unboxed through Conversions.intValue, and the JoinPoint last. The
 * boolean result is boxed to fit run's Object return.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapSaveQualityClosure extends AroundClosure {
    public BitmapSaveQualityClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        Bitmap bit = (Bitmap)state[0];
        String str = (String)state[1];
        Bitmap.CompressFormat compressF = (Bitmap.CompressFormat)state[2];
        int i = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(BitmapUtils.saveBitmapWithQuality(bit, str, compressF, i, joinPoint));
    }
}
