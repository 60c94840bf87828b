/*
 * Resumes AdvertisementEntityDao.readEntityBody from stored state; the slots are dao, Cursor,
 * boxed int and JoinPoint, in that order, the int unwrapped by Conversions.intValue, and the
 * result returned unchanged.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdvertisementEntityDaoReadEntityFromCursor extends AroundClosure {
   public AdvertisementEntityDaoReadEntityFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AdvertisementEntityDao.readEntityBody((AdvertisementEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
