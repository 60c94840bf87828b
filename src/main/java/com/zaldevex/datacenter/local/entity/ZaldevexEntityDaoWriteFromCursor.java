/*
 * Resumes ZaldevexEntityDao.readIntoEntityBody from five slots: dao, Cursor, target
 * ZaldevexEntity, a boxed int unwrapped by Conversions.intValue, and JoinPoint; run returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexEntityDaoWriteFromCursor extends AroundClosure {
   public ZaldevexEntityDaoWriteFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntityDao.readIntoEntityBody((ZaldevexEntityDao)state[0], (Cursor)state[1], (ZaldevexEntity)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
