/*
 * Closure whose run calls IMToast.UserInfoCallback.applyUserInfoFailure with the callback, an int
 * unboxed by Conversions.intValue, a String, a Throwable and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogClosure extends AroundClosure {
    public LogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.UserInfoCallback.applyUserInfoFailure((IMToast.UserInfoCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
