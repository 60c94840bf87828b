/*
 * Calls AbTestDaoImpl.insertEntity with the instance in state[0], two Strings from state[1] and
 * state[2], and the join point in state[3], returning null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexDaoStringPairClosure extends AroundClosure {

    public ZaldevexDaoStringPairClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestDaoImpl.insertEntity((AbTestDaoImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
