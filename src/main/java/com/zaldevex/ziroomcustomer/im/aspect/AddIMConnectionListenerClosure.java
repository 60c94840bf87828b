package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to IMListenerServerProxy.addIMConnectionListenerInternal. The state holds the proxy,
 * the listener and the join point.
 */
public class AddIMConnectionListenerClosure extends AroundClosure {
    public AddIMConnectionListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.addIMConnectionListenerInternal((IMListenerServerProxy) state[0], (ConnectionListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
