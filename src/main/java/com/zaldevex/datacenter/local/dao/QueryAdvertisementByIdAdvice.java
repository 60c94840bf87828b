/*
 * Runs AdvertisementDaoImpl.query(long). The id arrives boxed in state slot 1 and is unboxed with
 * Conversions.longValue before queryById. The found entity, or null, goes back to the aspect.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryAdvertisementByIdAdvice extends AroundClosure {

    public QueryAdvertisementByIdAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        long id = Conversions.longValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        return AdvertisementDaoImpl.queryById(daoImpl, id, joinPoint);
    }
}
