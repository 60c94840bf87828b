/*
 * Around-advice closure for removeIMStatusListener: run ignores its args, casts the captured state
 * {IMListenerServerProxy, LoginFailureListener, JoinPoint}, calls removeIMStatusListenerInternal
 * and returns null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveIMStatusListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.removeIMStatusListenerInternal((IMListenerServerProxy)state[0], (LoginFailureListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public RemoveIMStatusListenerClosure(Object[] args) {
        super(args);
    }
}
