/*
 * Runs ModuleLifecycle.runSync with the module and join point that sync packed, returning null
 * because sync is void.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncClosure extends AroundClosure {
    public SyncClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle.runSync((ModuleLifecycle) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
