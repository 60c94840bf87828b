/*
 * Resumes ZaldevexBIEntityDao.readIntoEntityBody from five slots: dao, Cursor, target
 * ZaldevexBIEntity, a boxed int unwrapped by Conversions.intValue, and JoinPoint; run returns null
 * as nothing comes back.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexBIEntityDaoWriteFromCursor extends AroundClosure {
   public ZaldevexBIEntityDaoWriteFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexBIEntityDao.readIntoEntityBody((ZaldevexBIEntityDao)state[0], (Cursor)state[1], (ZaldevexBIEntity)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
