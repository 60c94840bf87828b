/*
 * Resumes AdvertisementEntityDao.attachEntityBody with dao, AdvertisementEntity and JoinPoint
 * taken from state slots 0 to 2, and returns null as the body has no result.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityDaoAttach extends AroundClosure {
   public AdvertisementEntityDaoAttach(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.attachEntityBody((AdvertisementEntityDao)state[0], (AdvertisementEntity)state[1], (JoinPoint)state[2]);
      return null;
   }
}
