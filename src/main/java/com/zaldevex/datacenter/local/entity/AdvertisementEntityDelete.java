/*
 * Resumes the static AdvertisementEntity.delete_aroundBody0, passing the entity from slot 0 and
 * the JoinPoint from slot 1, and returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityDelete extends AroundClosure {
   public AdvertisementEntityDelete(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntity.delete_aroundBody0((AdvertisementEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
