/*
 * Holds the manager and JoinPoint that registerReceiver packs. run calls registerReceivers, which
 * subscribes the interceptor and then the ZReceiver.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterClosure extends AroundClosure {
    public RegisterClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.registerReceivers((BroadcastManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
