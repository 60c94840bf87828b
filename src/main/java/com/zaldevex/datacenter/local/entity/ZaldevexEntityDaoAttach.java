/*
 * Resumes ZaldevexEntityDao.attachEntityBody with dao, ZaldevexEntity and JoinPoint from state
 * slots 0 to 2, and returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityDaoAttach extends AroundClosure {
   public ZaldevexEntityDaoAttach(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntityDao.attachEntityBody((ZaldevexEntityDao)state[0], (ZaldevexEntity)state[1], (JoinPoint)state[2]);
      return null;
   }
}
