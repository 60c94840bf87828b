/*
 * Holds a byte array and a join point and, when run, passes them to BitmapUtils.convertBytesAdvice
 * and returns its result; the args parameter of run is not read.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapBytesClosure extends AroundClosure {
    public BitmapBytesClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        byte[] bytes =  (byte[]) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        return BitmapUtils.convertBytesAdvice(bytes, joinPoint);
    }
}
