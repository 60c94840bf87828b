/*
 * Returns the list from ZaldevexBIDaoImpl.fetchAll, using the instance and join point that
 * queryAll packed into the closure state.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIQueryAllClosure extends AroundClosure {

    public ZaldevexBIQueryAllClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZaldevexBIDaoImpl.fetchAll((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
    }
}
