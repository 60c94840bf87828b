/*
 * An around-advice closure for registering a message status listener. Its run calls
 * IMListenerServerProxy.addMessageStatusListenerInternal with the captured proxy, listener and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMessageStatusListenerClosure extends AroundClosure {
    public AddMessageStatusListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order the creator packed the slots: target, then listener, then
        // join point.
        IMListenerServerProxy.addMessageStatusListenerInternal((IMListenerServerProxy) state[0], (MessageStatusListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
