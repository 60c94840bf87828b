/*
 * Holds a ChatNotifier and its join point in the closure state; run passes them to
 * ChatNotifier.clearCounters to zero the counts, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCountersClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.clearCounters((ChatNotifier) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

    public ClearCountersClosure(Object[] state) {
        super(state);
    }
}
