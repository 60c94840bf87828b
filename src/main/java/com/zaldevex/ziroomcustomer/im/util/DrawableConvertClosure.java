/*
 * Calls BitmapUtils.drawableToBitmap for the Drawable in state slot 0, passes along the JoinPoint
 * from slot 1, and returns the call's result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawableConvertClosure extends AroundClosure {
    public DrawableConvertClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] data=this.state;
        Drawable dra = (Drawable)data[0];
        JoinPoint info = (JoinPoint)data[1];

        return BitmapUtils.drawableToBitmap(dra, info);
    }
}
