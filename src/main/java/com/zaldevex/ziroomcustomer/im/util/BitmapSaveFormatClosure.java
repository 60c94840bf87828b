/*
 * Calls BitmapUtils.saveBitmapWithFormat using state ordered as Bitmap, String, CompressFormat,
 * JoinPoint. Its boolean result is boxed because run returns Object. A non-null slot of the wrong
 * type fails with ClassCastException at its cast.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapSaveFormatClosure extends AroundClosure {
    public BitmapSaveFormatClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Bitmap bit = (Bitmap)s[0];
        String str = (String)s[1];
        Bitmap.CompressFormat compressF = (Bitmap.CompressFormat)s[2];
        JoinPoint joinPoint = (JoinPoint)s[3];
        return Conversions.booleanObject(BitmapUtils.saveBitmapWithFormat(bit, str, compressF, joinPoint));
    }
}
