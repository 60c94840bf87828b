/*
 * Around-advice closure for addMessageListener: run ignores its args, passes the captured state
 * {IMListenerServerProxy, MessageListener, JoinPoint} to addMessageListenerInternal and returns
 * null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.MessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMessageListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.addMessageListenerInternal((IMListenerServerProxy)state[0], (MessageListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public AddMessageListenerClosure(Object[] args) {
        super(args);
    }
}
