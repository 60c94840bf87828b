/*
 * Runs the body of ToastUtil.showToast(String, int) by unboxing the stored text size and passing
 * it, with message and join point, to showToastSizeAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowToastSizeClosure extends AroundClosure {
    public ShowToastSizeClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        int textSize = Conversions
                .intValue(state[1]);
        JoinPoint joinPoint =  (JoinPoint) state[2];
        ToastUtil.showToastSizeAdvice(msg, textSize, joinPoint);
        // The advice is void, so the closure yields null.
        return null;
    }
}
