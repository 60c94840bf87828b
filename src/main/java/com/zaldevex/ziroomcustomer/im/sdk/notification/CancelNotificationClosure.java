/*
 * Holds a ChatNotifier and its join point in the closure state; run hands them to
 * ChatNotifier.cancelNotification and returns null because that body is void.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelNotificationClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.cancelNotification((ChatNotifier) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

    public CancelNotificationClosure(Object[] state) {
        super(state);
    }
}
