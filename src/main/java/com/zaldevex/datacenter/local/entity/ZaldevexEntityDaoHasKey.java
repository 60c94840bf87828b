/*
 * Resumes ZaldevexEntityDao.hasKeyBody with dao, ZaldevexEntity and JoinPoint from slots 0 to 2,
 * boxing the boolean result via Conversions.booleanObject.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexEntityDaoHasKey extends AroundClosure {
   public ZaldevexEntityDaoHasKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ZaldevexEntityDao.hasKeyBody((ZaldevexEntityDao)state[0], (ZaldevexEntity)state[1], (JoinPoint)state[2]));
   }
}
