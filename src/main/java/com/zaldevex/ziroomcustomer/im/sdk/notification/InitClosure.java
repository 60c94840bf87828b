/*
 * Holds the notifier, a Context and the join point at state indexes 0 to 2; run returns
 * ChatNotifier.initFields' result, the same notifier, for init to cast back.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        return ChatNotifier.initFields((ChatNotifier) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
    }

    public InitClosure(Object[] state) {
        super(state);
    }
}
