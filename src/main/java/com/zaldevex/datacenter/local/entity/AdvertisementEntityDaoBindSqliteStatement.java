/*
 * Resumes AdvertisementEntityDao.bindSQLiteStatementBody from stored state; the slots are dao,
 * SQLiteStatement, AdvertisementEntity and JoinPoint, in that order, and a different order fails
 * the casts with ClassCastException.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementEntityDaoBindSqliteStatement extends AroundClosure {
   public AdvertisementEntityDaoBindSqliteStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.bindSQLiteStatementBody((AdvertisementEntityDao)state[0], (SQLiteStatement)state[1], (AdvertisementEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
