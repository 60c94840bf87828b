/*
 * Resumes the static ZaldevexEntity.__setDaoSession_aroundBody6 with the entity, DaoSession and
 * JoinPoint from slots 0 to 2, then returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntitySetDaoSession extends AroundClosure {
   public ZaldevexEntitySetDaoSession(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntity.__setDaoSession_aroundBody6((ZaldevexEntity)state[0], (DaoSession)state[1], (JoinPoint)state[2]);
      return null;
   }
}
