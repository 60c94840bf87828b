/*
 * Runs the body of the four-argument ToastUtil.showToast by unboxing text size, centering flag and
 * duration from state and passing them, with message and join point, to showToastDurationAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowToastDurationClosure extends AroundClosure {
    public ShowToastDurationClosure(Object[] state) {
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
        int duration = Conversions
                .intValue(state[3]);
        // The join point is the fifth and last entry, after the four method arguments in
        // declaration order.
        JoinPoint joinPoint =  (JoinPoint) state[4];
        ToastUtil.showToastDurationAdvice(msg, textSize, layoutCenter, duration, joinPoint);
        return null;
    }
}
