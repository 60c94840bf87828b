/*
 * Holds the manager and JoinPoint from registerInterceptor. run calls subscribeReceiver, which
 * registers the Interceptor2 singleton on the default EventBus unless it is already registered.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterInterceptorClosure extends AroundClosure {
    public RegisterInterceptorClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.subscribeReceiver((BroadcastManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
