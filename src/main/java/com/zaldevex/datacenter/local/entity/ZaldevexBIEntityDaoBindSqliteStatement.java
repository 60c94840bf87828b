/*
 * Resumes ZaldevexBIEntityDao.bindSQLiteStatementBody from stored state; the slots are dao,
 * SQLiteStatement, ZaldevexBIEntity and JoinPoint, in that order, and run returns null afterwards.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIEntityDaoBindSqliteStatement extends AroundClosure {
   public ZaldevexBIEntityDaoBindSqliteStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexBIEntityDao.bindSQLiteStatementBody((ZaldevexBIEntityDao)state[0], (SQLiteStatement)state[1], (ZaldevexBIEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
