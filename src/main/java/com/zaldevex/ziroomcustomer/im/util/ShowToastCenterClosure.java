/*
 * Runs the body of ToastUtil.showToast(String, boolean) by unboxing the stored centering flag and
 * passing message, flag and join point to showToastCenterAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowToastCenterClosure extends AroundClosure {
    public ShowToastCenterClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        boolean layoutCenter = Conversions
                .booleanValue(state[1]);
        JoinPoint joinPoint =  (JoinPoint) state[2];
        ToastUtil.showToastCenterAdvice(msg, layoutCenter, joinPoint);
        // Null stands for the advice's void result.
        return null;
    }
}
