/*
 * Resumes the static ZaldevexEntity.delete_aroundBody0 with the entity from slot 0 and the
 * JoinPoint from slot 1, returning null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityDelete extends AroundClosure {
   public ZaldevexEntityDelete(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntity.delete_aroundBody0((ZaldevexEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
