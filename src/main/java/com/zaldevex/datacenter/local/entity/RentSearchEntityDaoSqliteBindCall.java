/*
 * Around closure for RentSearchEntityDao.bindSqliteStatementBody, the variant that binds into
 * Android's SQLiteStatement rather than greenDAO's DatabaseStatement; run unpacks the dao,
 * statement and entity and returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

public class RentSearchEntityDaoSqliteBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public RentSearchEntityDaoSqliteBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    RentSearchEntityDao dao = (RentSearchEntityDao)state[0];
    // Slot 1 must hold an Android SQLiteStatement, or this cast throws ClassCastException.
    SQLiteStatement stmt = (SQLiteStatement)state[1];
    RentSearchEntity entity = (RentSearchEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    RentSearchEntityDao.bindSqliteStatementBody(dao, stmt, entity, thisJoinPoint);
    return null;
  }

}
