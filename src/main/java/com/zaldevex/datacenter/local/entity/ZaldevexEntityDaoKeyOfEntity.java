/*
 * Resumes ZaldevexEntityDao.getKeyBody with dao, ZaldevexEntity and JoinPoint from slots 0 to 2,
 * returning its result as is.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityDaoKeyOfEntity extends AroundClosure {
   public ZaldevexEntityDaoKeyOfEntity(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldevexEntityDao.getKeyBody((ZaldevexEntityDao)state[0], (ZaldevexEntity)state[1], (JoinPoint)state[2]);
   }
}
