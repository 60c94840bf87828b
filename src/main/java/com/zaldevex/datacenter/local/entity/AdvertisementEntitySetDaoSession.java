/*
 * Resumes the static AdvertisementEntity.__setDaoSession_aroundBody6 with the entity, DaoSession
 * and JoinPoint from slots 0 to 2, returning null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntitySetDaoSession extends AroundClosure {
   public AdvertisementEntitySetDaoSession(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntity.__setDaoSession_aroundBody6((AdvertisementEntity)state[0], (DaoSession)state[1], (JoinPoint)state[2]);
      return null;
   }
}
