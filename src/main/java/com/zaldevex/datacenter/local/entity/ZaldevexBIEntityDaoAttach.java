/*
 * Resumes ZaldevexBIEntityDao.attachEntityBody with dao, ZaldevexBIEntity and JoinPoint from state
 * slots 0 to 2, then returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIEntityDaoAttach extends AroundClosure {
   public ZaldevexBIEntityDaoAttach(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexBIEntityDao.attachEntityBody((ZaldevexBIEntityDao)state[0], (ZaldevexBIEntity)state[1], (JoinPoint)state[2]);
      return null;
   }
}
