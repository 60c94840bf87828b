/*
 * Runs ZaldevexBIDaoImpl.deleteOldRecords with the instance and join point that deleteOld packed
 * into the closure state, returning null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIDeleteOldClosure extends AroundClosure {

    public ZaldevexBIDeleteOldClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldevexBIDaoImpl.deleteOldRecords((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
