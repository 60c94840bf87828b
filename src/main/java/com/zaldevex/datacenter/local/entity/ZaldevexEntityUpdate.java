/*
 * Resumes the static ZaldevexEntity.update_aroundBody4 with the entity from slot 0 and the
 * JoinPoint from slot 1, returning null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityUpdate extends AroundClosure {
   public ZaldevexEntityUpdate(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntity.update_aroundBody4((ZaldevexEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
