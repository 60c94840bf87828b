/*
 * Resumes ZaldevexEntityDao.bindSQLiteStatementBody from stored state; the slots are dao,
 * SQLiteStatement, ZaldevexEntity and JoinPoint, in that order, and run returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexEntityDaoBindSqliteStatement extends AroundClosure {
   public ZaldevexEntityDaoBindSqliteStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntityDao.bindSQLiteStatementBody((ZaldevexEntityDao)state[0], (SQLiteStatement)state[1], (ZaldevexEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
