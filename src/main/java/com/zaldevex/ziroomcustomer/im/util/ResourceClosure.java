/*
 * Calls BitmapUtils.decodeResource with the Resources object from slot 0, an int unboxed from slot
 * 1 and the JoinPoint from slot 2, and returns that call's result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.res.Resources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResourceClosure extends AroundClosure {
    public ResourceClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        Resources resorces = (Resources)s[0];
        int i = Conversions.intValue(s[1]);
        JoinPoint joinPoint = (JoinPoint)s[2];
        return BitmapUtils.decodeResource(resorces, i, joinPoint);
    }
}
