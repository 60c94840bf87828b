/*
 * Runs ZaldevexBIDaoImpl.deleteAll with the instance and join point that delete packed into the
 * closure state, and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIDeleteClosure extends AroundClosure {

    public ZaldevexBIDeleteClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldevexBIDaoImpl.deleteAll((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
