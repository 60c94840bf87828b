/*
 * Runs AdvertisementDaoImpl.save. The state holds the dao, the entity list and the join point. run
 * passes the raw List to insertAll, which skips a null or empty list, and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveAdvertisementsAdvice extends AroundClosure {

    public SaveAdvertisementsAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        List list = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AdvertisementDaoImpl.insertAll(daoImpl, list, joinPoint);
        return null;
    }
}
