/*
 * Around-advice closure for addIMStatusListener: run ignores its args, casts the captured state
 * {IMListenerServerProxy, LoginFailureListener, JoinPoint} and calls addIMStatusListenerInternal,
 * returning null because that call is void.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddIMStatusListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.addIMStatusListenerInternal((IMListenerServerProxy)state[0], (LoginFailureListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public AddIMStatusListenerClosure(Object[] args) {
        super(args);
    }
}
