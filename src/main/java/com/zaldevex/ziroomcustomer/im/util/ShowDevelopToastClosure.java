/*
 * Runs the body of ToastUtil.showDevelopToast(String) by passing the stored message and join point
 * to showDevelopToastAdvice; that advice has no result, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDevelopToastClosure extends AroundClosure {
    public ShowDevelopToastClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        ToastUtil.showDevelopToastAdvice(msg, joinPoint);
        return null;
    }
}
