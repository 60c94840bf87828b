/*
 * Resumes ZaldevexBIEntityDao.updateKeyAfterInsertBody with dao, entity, a long unboxed from slot
 * 2 via Conversions.longValue, and join point, returning the body's result unchanged.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexBIEntityDaoFindByKey extends AroundClosure {
   public ZaldevexBIEntityDaoFindByKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldevexBIEntityDao.updateKeyAfterInsertBody((ZaldevexBIEntityDao)state[0], (ZaldevexBIEntity)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
   }
}
