/*
 * Runs ModuleLifecycle.runAsync with the module and join point that async packed into state, and
 * returns null because async is void.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AsyncClosure extends AroundClosure {
    public AsyncClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle.runAsync((ModuleLifecycle) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
