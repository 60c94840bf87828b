/*
 * Resumes AdvertisementEntityDao.getKeyBody with dao, AdvertisementEntity and JoinPoint from slots
 * 0 to 2, returning whatever the body returns without conversion.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityDaoKeyOfEntity extends AroundClosure {
   public AdvertisementEntityDaoKeyOfEntity(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AdvertisementEntityDao.getKeyBody((AdvertisementEntityDao)state[0], (AdvertisementEntity)state[1], (JoinPoint)state[2]);
   }
}
