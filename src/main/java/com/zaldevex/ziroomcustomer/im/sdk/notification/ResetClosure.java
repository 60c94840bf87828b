/*
 * Holds a ChatNotifier and its join point; run calls ChatNotifier.resetAll, which clears the
 * counters and cancels the notification, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.resetAll((ChatNotifier) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

    public ResetClosure(Object[] state) {
        super(state);
    }
}
