/*
 * AspectJ around-closure that calls RequestStateListener.onStart_aroundBody0 with the listener and
 * JoinPoint from its state, in that order.
 */
package com.zaldevex.datacenter.remote.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStartClosure extends AroundClosure {
    public OnStartClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        RequestStateListener.onStart_aroundBody0((RequestStateListener) this.state[0], (JoinPoint) this.state[1]);
        // That call returns void, so run yields null.
        return null;
    }
}
