/*
 * Resumes AdvertisementEntityDao.readKeyBody from stored state; the slots are dao, Cursor, boxed
 * int and JoinPoint, in that order, with Conversions.intValue unwrapping the int and the result
 * returned as is.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdvertisementEntityDaoReadFromCursor extends AroundClosure {
   public AdvertisementEntityDaoReadFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AdvertisementEntityDao.readKeyBody((AdvertisementEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
