/*
 * Around-advice closure for removeMessageListener: run ignores its args, casts the captured state
 * {IMListenerServerProxy, MessageListener, JoinPoint}, calls removeMessageListenerInternal and
 * returns null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.MessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveMessageListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.removeMessageListenerInternal((IMListenerServerProxy)state[0], (MessageListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public RemoveMessageListenerClosure(Object[] args) {
        super(args);
    }
}
