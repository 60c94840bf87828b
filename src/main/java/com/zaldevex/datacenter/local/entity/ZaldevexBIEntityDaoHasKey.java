/*
 * Resumes ZaldevexBIEntityDao.hasKeyBody with dao, ZaldevexBIEntity and JoinPoint from slots 0 to
 * 2, boxing the boolean answer via Conversions.booleanObject for the Object return.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexBIEntityDaoHasKey extends AroundClosure {
   public ZaldevexBIEntityDaoHasKey(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ZaldevexBIEntityDao.hasKeyBody((ZaldevexBIEntityDao)state[0], (ZaldevexBIEntity)state[1], (JoinPoint)state[2]));
   }
}
