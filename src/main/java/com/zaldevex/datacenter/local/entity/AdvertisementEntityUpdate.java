/*
 * Resumes the static AdvertisementEntity.update_aroundBody4, passing the entity from slot 0 and
 * the JoinPoint from slot 1, and returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityUpdate extends AroundClosure {
   public AdvertisementEntityUpdate(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntity.update_aroundBody4((AdvertisementEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
