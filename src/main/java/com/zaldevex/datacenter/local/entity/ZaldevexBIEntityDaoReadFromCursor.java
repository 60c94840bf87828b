package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Resumes ZaldevexBIEntityDao.readEntityBody from stored state; the slots are dao, cursor, boxed int
 * offset and join point, in that order.
 */
public class ZaldevexBIEntityDaoReadFromCursor extends AroundClosure {
   public ZaldevexBIEntityDaoReadFromCursor(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The args handed to run are not used; every value comes from the state array given to the
      // constructor.
      Object[] state = this.state;
      return ZaldevexBIEntityDao.readEntityBody((ZaldevexBIEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
