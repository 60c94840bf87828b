/*
 * Unpacks the notifier, the message list, the boxed foreground flag and the join point from state
 * indexes 0 to 3. The flag is unboxed with Conversions.booleanValue before
 * ChatNotifier.countMessages runs; returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendListClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.countMessages((ChatNotifier) this.state[0], (List) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }

    public SendListClosure(Object[] state) {
        super(state);
    }
}
