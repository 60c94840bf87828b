/*
 * Closure that returns IMRegistrar's shared instance through IMRegistrarHolder.getInstanceBody, so
 * the aspect's around call yields it as its result.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMRegistrar.IMRegistrarHolder.getInstanceBody((JoinPoint) state[0]);
    }
}
