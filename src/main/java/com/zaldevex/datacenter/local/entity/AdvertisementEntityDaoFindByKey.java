/*
 * Resumes AdvertisementEntityDao.updateKeyAfterInsertBody with dao, entity, a long unboxed from
 * slot 2 through Conversions.longValue, and join point, passing the body's return value straight
 * back.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdvertisementEntityDaoFindByKey extends AroundClosure {
   public AdvertisementEntityDaoFindByKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AdvertisementEntityDao.updateKeyAfterInsertBody((AdvertisementEntityDao)state[0], (AdvertisementEntity)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
   }
}
