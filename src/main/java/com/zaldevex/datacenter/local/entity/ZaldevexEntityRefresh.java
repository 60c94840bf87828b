/*
 * Resumes the static ZaldevexEntity.refresh_aroundBody2 with the entity from slot 0 and the
 * JoinPoint from slot 1, returning null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityRefresh extends AroundClosure {
   public ZaldevexEntityRefresh(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntity.refresh_aroundBody2((ZaldevexEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
