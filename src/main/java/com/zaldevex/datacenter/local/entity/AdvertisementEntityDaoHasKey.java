/*
 * Resumes AdvertisementEntityDao.hasKeyBody with dao, AdvertisementEntity and JoinPoint from slots
 * 0 to 2; the primitive boolean result is boxed with Conversions.booleanObject for the Object
 * return.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdvertisementEntityDaoHasKey extends AroundClosure {
   public AdvertisementEntityDaoHasKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(AdvertisementEntityDao.hasKeyBody((AdvertisementEntityDao)state[0], (AdvertisementEntity)state[1], (JoinPoint)state[2]));
   }
}
