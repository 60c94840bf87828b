/*
 * Unpacks the notifier, the raw message List and the join point from state indexes 0 to 2, runs
 * ChatNotifier.notifyNewMessages, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnNewMesgClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.notifyNewMessages((ChatNotifier) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public OnNewMesgClosure(Object[] state) {
        super(state);
    }
}
