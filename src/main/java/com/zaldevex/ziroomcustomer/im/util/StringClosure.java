/*
 * Calls BitmapUtils.stringToBitmap with the String and JoinPoint stored in state slots 0 and 1,
 * and returns that call's result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringClosure extends AroundClosure {
    public StringClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] s=this.state;
        String str = (String)s[0];
        JoinPoint joinPoint = (JoinPoint)s[1];
        return BitmapUtils.stringToBitmap(str, joinPoint);
    }
}
