/*
 * Closure for RentSearchDaoImpl.query(int): run unboxes the limit at state index 1 and returns the
 * list from queryByLimit for the DAO at index 0.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentSearchQueryByLimitJob extends AroundClosure {
    public RentSearchQueryByLimitJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentSearchDaoImpl.queryByLimit((RentSearchDaoImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
