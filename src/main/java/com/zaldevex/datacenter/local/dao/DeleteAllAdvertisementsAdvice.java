/*
 * Runs AdvertisementDaoImpl.deleteAll's body. The state holds the dao and then the join point. run
 * ignores its args, calls deleteAllEntities and returns null for the void method.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllAdvertisementsAdvice extends AroundClosure {

    public DeleteAllAdvertisementsAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AdvertisementDaoImpl.deleteAllEntities(daoImpl, joinPoint);
        return null;
    }
}
