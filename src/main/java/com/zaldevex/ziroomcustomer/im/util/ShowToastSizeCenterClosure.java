/*
 * Runs the body of ToastUtil.showToast(String, int, boolean) by unboxing text size and centering
 * flag from state and passing them, with message and join point, to showToastSizeCenterAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowToastSizeCenterClosure extends AroundClosure {
    public ShowToastSizeCenterClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        int textSize = Conversions
                .intValue(state[1]);
        boolean layoutCenter = Conversions
                .booleanValue(state[2]);
        // State holds the three arguments first and the join point last.
        JoinPoint joinPoint =  (JoinPoint) state[3];
        ToastUtil.showToastSizeCenterAdvice(msg, textSize, layoutCenter, joinPoint);
        return null;
    }
}
