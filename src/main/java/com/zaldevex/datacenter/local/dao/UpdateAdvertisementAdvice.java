/*
 * Unpacks the dao, the entity and the join point, then calls upsertEntity. That method inserts
 * when no row has the entity's id and updates otherwise. run returns null because
 * AdvertisementDaoImpl.update is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.AdvertisementEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateAdvertisementAdvice extends AroundClosure {

    public UpdateAdvertisementAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        AdvertisementEntity advertisementEntity = (AdvertisementEntity) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AdvertisementDaoImpl.upsertEntity(daoImpl, advertisementEntity, joinPoint);
        return null;
    }
}
