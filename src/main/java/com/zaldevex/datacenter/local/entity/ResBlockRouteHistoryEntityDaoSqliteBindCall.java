/*
 * Around closure for ResBlockRouteHistoryEntityDao.bindSqliteStatementBody, which takes Android's
 * SQLiteStatement in slot 1 instead of greenDAO's DatabaseStatement; otherwise it mirrors the
 * bindStatementBody closure and returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

public class ResBlockRouteHistoryEntityDaoSqliteBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoSqliteBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    // A wrong statement type in slot 1 throws ClassCastException before binding starts.
    SQLiteStatement stmt = (SQLiteStatement)state[1];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    ResBlockRouteHistoryEntityDao.bindSqliteStatementBody(dao, stmt, entity, thisJoinPoint);
    return null;
  }

}
