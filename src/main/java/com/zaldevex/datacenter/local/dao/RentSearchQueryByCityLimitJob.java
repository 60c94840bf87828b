/*
 * Closure for RentSearchDaoImpl.query(String, int): run reads the DAO, city code, boxed limit and
 * JoinPoint from state by position, unboxes the limit with Conversions.intValue, and returns the
 * list from queryByCityLimit.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentSearchQueryByCityLimitJob extends AroundClosure {
    public RentSearchQueryByCityLimitJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentSearchDaoImpl.queryByCityLimit((RentSearchDaoImpl) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
