/*
 * Runs the body of ToastUtil.showToast(String) by passing the stored message and join point to
 * showToastAdvice, then returns null because that advice has no result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowToastClosure extends AroundClosure {
    public ShowToastClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        ToastUtil.showToastAdvice(msg, joinPoint);
        return null;
    }
}
