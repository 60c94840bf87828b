/*
 * Calls AbTestDaoImpl.clearAll with state[0] cast to AbTestDaoImpl and state[1] as the join point,
 * and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexDaoDeleteClosure extends AroundClosure {

    public ZaldevexDaoDeleteClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestDaoImpl.clearAll((AbTestDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
