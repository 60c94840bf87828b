/*
 * Runs AdvertisementDaoImpl.query(). It returns queryAll's list, which is null rather than empty
 * when the table has no rows.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAllAdvertisementsAdvice extends AroundClosure {

    public QueryAllAdvertisementsAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AdvertisementDaoImpl.queryAll(daoImpl, joinPoint);
    }
}
