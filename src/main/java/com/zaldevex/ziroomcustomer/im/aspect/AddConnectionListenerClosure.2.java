package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddConnectionListenerClosure extends AroundClosure {
    public AddConnectionListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured proxy, listener and join point by position; the args passed to run
        // are never used.
        IMListenerServerProxy.addIMConnectionListenerInternal((IMListenerServerProxy) state[0], (ConnectionListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
