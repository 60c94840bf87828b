/*
 * Runs ZaldevexBIDaoImpl.deleteNewRecords with the instance and join point that deleteNew packed
 * into the closure state, returning null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIDeleteNewClosure extends AroundClosure {

    public ZaldevexBIDeleteNewClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldevexBIDaoImpl.deleteNewRecords((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
