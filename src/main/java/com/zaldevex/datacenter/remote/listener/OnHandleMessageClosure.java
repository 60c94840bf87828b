/*
 * AspectJ around-closure that calls RequestStateListener.onHandleMessage_aroundBody2 with its
 * captured state and boxes the boolean result, since AroundClosure.run must return Object.
 */
package com.zaldevex.datacenter.remote.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnHandleMessageClosure extends AroundClosure {
    public OnHandleMessageClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The state must hold listener, Throwable, String and JoinPoint in that order, or the
        // casts fail.
        return Conversions.booleanObject(RequestStateListener.onHandleMessage_aroundBody2((RequestStateListener) this.state[0], (Throwable) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]));
    }
}
