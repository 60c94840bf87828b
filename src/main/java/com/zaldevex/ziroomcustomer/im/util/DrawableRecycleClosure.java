/*
 * Calls BitmapUtils.recycleDrawable with the Drawable and JoinPoint captured at construction in
 * slots 0 and 1. Its return value goes back to the advice as is.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawableRecycleClosure extends AroundClosure {
    public DrawableRecycleClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        Drawable dra = (Drawable)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return BitmapUtils.recycleDrawable(dra, joinPoint);
    }
}
