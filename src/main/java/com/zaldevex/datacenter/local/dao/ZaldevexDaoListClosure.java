/*
 * Calls AbTestDaoImpl.insertList with the instance in state[0], a raw List in state[1] and the
 * join point in state[2], returning null.
 */
package com.zaldevex.datacenter.local.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexDaoListClosure extends AroundClosure {

    public ZaldevexDaoListClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestDaoImpl.insertList((AbTestDaoImpl)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
