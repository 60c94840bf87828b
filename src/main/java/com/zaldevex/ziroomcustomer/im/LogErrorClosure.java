/*
 * Around-advice closure that calls UserInfoCallbackAdapter.logError with the adapter, an int, a
 * message string, a Throwable and the join point.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogErrorClosure extends AroundClosure {
    public LogErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 1 holds the boxed int, which Conversions.intValue unboxes.
        IM.UserInfoCallbackAdapter.logError((IM.UserInfoCallbackAdapter) this.state[0], Conversions.intValue(this.state[1]), (String) this.state[2], (Throwable) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
