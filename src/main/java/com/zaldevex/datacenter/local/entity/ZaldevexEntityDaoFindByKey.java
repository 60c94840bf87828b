/*
 * Resumes ZaldevexEntityDao.updateKeyAfterInsertBody with dao, entity, a long unboxed from slot 2
 * via Conversions.longValue, and join point, returning its result unchanged.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexEntityDaoFindByKey extends AroundClosure {
   public ZaldevexEntityDaoFindByKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldevexEntityDao.updateKeyAfterInsertBody((ZaldevexEntityDao)state[0], (ZaldevexEntity)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
   }
}
