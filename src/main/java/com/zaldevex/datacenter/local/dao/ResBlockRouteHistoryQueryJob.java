/*
 * Closure for ResBlockRouteHistoryDaoImpl.query: run reads the DAO, city code, boxed limit and
 * JoinPoint from state indexes 0 to 3, unboxes the limit, and returns the list from
 * queryByCityLimit.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResBlockRouteHistoryQueryJob extends AroundClosure {
    public ResBlockRouteHistoryQueryJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ResBlockRouteHistoryDaoImpl.queryByCityLimit((ResBlockRouteHistoryDaoImpl) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
