/*
 * Runs the body of ToastUtil.showDevelopToast(String, int) by unpacking the stored message, boxed
 * text size and join point and passing them to showDevelopToastSizeAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowDevelopToastSizeClosure extends AroundClosure {
    public ShowDevelopToastSizeClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String msg =  (String) state[0];
        int textSize = Conversions
                .intValue(state[1]);
        JoinPoint joinPoint =  (JoinPoint) state[2];
        ToastUtil.showDevelopToastSizeAdvice(msg, textSize, joinPoint);
        // The advice returns void, so null is the closure's result.
        return null;
    }
}
