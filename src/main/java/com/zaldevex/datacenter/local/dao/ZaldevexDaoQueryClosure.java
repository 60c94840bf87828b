/*
 * Unboxes the int type from state[1] with Conversions.intValue and returns
 * ZaldevexDaoImpl.queryEntity's result, following the instance, type, param, join point order
 * built in ZaldevexDaoImpl.query.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexDaoQueryClosure extends AroundClosure {

    public ZaldevexDaoQueryClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZaldevexDaoImpl.queryEntity((ZaldevexDaoImpl)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    }
}
