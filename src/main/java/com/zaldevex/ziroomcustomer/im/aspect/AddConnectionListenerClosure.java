/*
 * Around-advice closure for addConnectionListener: run ignores its args, unpacks the captured
 * state {IMListenerServerProxy, ConnectionListener, JoinPoint} into addConnectionListenerInternal
 * and returns null because that call is void.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddConnectionListenerClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.addConnectionListenerInternal((IMListenerServerProxy)state[0], (ConnectionListener)state[1], (JoinPoint)state[2]);
        return null;
    }

    public AddConnectionListenerClosure(Object[] args) {
        super(args);
    }
}
