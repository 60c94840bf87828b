/*
 * Calls BitmapUtils.calculateInSampleSize using state that holds BitmapFactory.Options, two boxed
 * ints and the JoinPoint. The ints are unboxed in order, and the int result is boxed again with
 * Conversions.intObject because run returns Object.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.BitmapFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DecodeBitmapClosure extends AroundClosure {
    public DecodeBitmapClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        BitmapFactory.Options opt = (BitmapFactory.Options)state[0];
        int i = Conversions.intValue(state[1]);
        int i2 = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return Conversions.intObject(BitmapUtils.calculateInSampleSize(opt, i, i2, joinPoint));
    }
}
