/*
 * Unpacks the dao, the entity and the join point from the closure state, in the order that
 * AdvertisementDaoImpl.delete builds them. It then calls saveOrUpdateEntity, which deletes the
 * entity, and returns null because delete is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.AdvertisementEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAdvertisementAdvice extends AroundClosure {

    public DeleteAdvertisementAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        AdvertisementEntity advertisementEntity = (AdvertisementEntity) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AdvertisementDaoImpl.saveOrUpdateEntity(daoImpl, advertisementEntity, joinPoint);
        return null;
    }
}
