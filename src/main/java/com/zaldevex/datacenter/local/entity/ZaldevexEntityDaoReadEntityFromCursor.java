/*
 * Resumes ZaldevexEntityDao.readEntityBody from stored state; the slots are dao, Cursor, boxed int
 * and JoinPoint, in that order, the int unwrapped by Conversions.intValue and the result returned
 * unchanged.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexEntityDaoReadEntityFromCursor extends AroundClosure {
   public ZaldevexEntityDaoReadEntityFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldevexEntityDao.readEntityBody((ZaldevexEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
