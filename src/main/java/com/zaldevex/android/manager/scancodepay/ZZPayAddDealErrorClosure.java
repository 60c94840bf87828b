/*
 * Proceeds into the static ZZPayAddDealResultListener.onError with the listener, the Throwable and
 * the JoinPoint held in state. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealErrorClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The listener is passed explicitly because onError is static here. The error in slot 1 is
        // forwarded as stored, without being rethrown.
        ZZPayAddDealResultListener listener = (ZZPayAddDealResultListener) state[0];
        Throwable error = (Throwable) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ZZPayAddDealResultListener.onError(listener, error, joinPoint);
        return null;
    }
}
