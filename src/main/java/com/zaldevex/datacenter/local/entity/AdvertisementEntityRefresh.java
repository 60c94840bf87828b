/*
 * Resumes the static AdvertisementEntity.refresh_aroundBody2, passing the entity from slot 0 and
 * the JoinPoint from slot 1, then returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityRefresh extends AroundClosure {
   public AdvertisementEntityRefresh(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntity.refresh_aroundBody2((AdvertisementEntity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
