/*
 * Resumes AdvertisementEntityDao.readIntoEntityBody using five slots: dao, Cursor, target
 * AdvertisementEntity, a boxed int unwrapped by Conversions.intValue, and JoinPoint; run returns
 * null since the body returns nothing.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdvertisementEntityDaoWriteFromCursor extends AroundClosure {
   public AdvertisementEntityDaoWriteFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.readIntoEntityBody((AdvertisementEntityDao)state[0], (Cursor)state[1], (AdvertisementEntity)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
