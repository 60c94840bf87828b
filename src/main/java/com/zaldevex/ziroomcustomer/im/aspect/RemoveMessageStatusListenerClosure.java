/*
 * Around-advice closure for removeMessageStatusListener: run ignores its args, casts the captured
 * state {IMListenerServerProxy, MessageStatusListener, JoinPoint}, calls
 * removeMessageStatusListenerInternal and returns null because that call is void.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveMessageStatusListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.removeMessageStatusListenerInternal((IMListenerServerProxy)state[0], (MessageStatusListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public RemoveMessageStatusListenerClosure(Object[] args) {
        super(args);
    }
}
