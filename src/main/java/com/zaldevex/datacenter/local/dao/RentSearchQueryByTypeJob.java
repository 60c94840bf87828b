/*
 * Closure for queryByType: run reads the DAO, city code, search type, boxed limit and JoinPoint
 * from state indexes 0 to 4 and returns the list from queryByCityAndType.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentSearchQueryByTypeJob extends AroundClosure {
    public RentSearchQueryByTypeJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentSearchDaoImpl.queryByCityAndType((RentSearchDaoImpl) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
