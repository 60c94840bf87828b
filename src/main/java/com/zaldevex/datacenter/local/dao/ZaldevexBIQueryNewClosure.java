/*
 * Returns the list from ZaldevexBIDaoImpl.fetchNew, using the instance and join point that
 * queryNew packed into the closure state.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIQueryNewClosure extends AroundClosure {

    public ZaldevexBIQueryNewClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZaldevexBIDaoImpl.fetchNew((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
    }
}
