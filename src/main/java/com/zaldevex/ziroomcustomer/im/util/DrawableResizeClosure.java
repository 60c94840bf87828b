/*
 * Calls BitmapUtils.resizeDrawable using state ordered as Drawable, two boxed ints and the
 * JoinPoint. Conversions.intValue unboxes slots 1 and 2, and they are passed to the call in the
 * same order.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DrawableResizeClosure extends AroundClosure {
    public DrawableResizeClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Drawable colorDrawable = (Drawable)s[0];
        int i = Conversions.intValue(s[1]);
        int i2 = Conversions.intValue(s[2]);
        JoinPoint joinPoint = (JoinPoint)s[3];
        return BitmapUtils.resizeDrawable(colorDrawable, i, i2, joinPoint);
    }
}
