/*
 * Closure whose run calls IMToast.GroupCallback.applyFailResult on the callback in slot 0 with an
 * int, a String, a Throwable and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ErrorLogClosure extends AroundClosure {
    public ErrorLogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the integer stored in slot 1 to the primitive parameter.
        IMToast.GroupCallback.applyFailResult((IMToast.GroupCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
