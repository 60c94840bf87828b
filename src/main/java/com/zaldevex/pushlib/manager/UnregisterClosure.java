/*
 * Holds the manager and JoinPoint from unRegisterReceiver. run calls unregisterReceivers, which
 * removes the Interceptor2 and ZReceiver singletons from the default EventBus.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnregisterClosure extends AroundClosure {
    public UnregisterClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.unregisterReceivers((BroadcastManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
