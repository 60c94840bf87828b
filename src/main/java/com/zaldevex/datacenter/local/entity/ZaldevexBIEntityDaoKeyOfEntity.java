/*
 * Resumes ZaldevexBIEntityDao.getKeyBody with dao, ZaldevexBIEntity and JoinPoint from slots 0 to
 * 2, returning the body's result without conversion.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIEntityDaoKeyOfEntity extends AroundClosure {
   public ZaldevexBIEntityDaoKeyOfEntity(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldevexBIEntityDao.getKeyBody((ZaldevexBIEntityDao)state[0], (ZaldevexBIEntity)state[1], (JoinPoint)state[2]);
   }
}
