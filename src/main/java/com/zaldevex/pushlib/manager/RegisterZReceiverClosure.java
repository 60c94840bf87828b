/*
 * Holds the manager and JoinPoint from registerZReceiver. run calls subscribeZReceiver, which
 * registers the ZReceiver singleton on the default EventBus unless it is already registered.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterZReceiverClosure extends AroundClosure {
    public RegisterZReceiverClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.subscribeZReceiver((BroadcastManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
