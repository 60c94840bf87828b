/*
 * Around closure for SearchHistoryEntityDao.bindSqliteStatementBody, which takes Android's
 * SQLiteStatement rather than greenDAO's DatabaseStatement, with the dao and entity around it, and
 * returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

public class SearchHistoryEntityDaoSqliteBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoSqliteBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    // A different statement type in slot 1 fails this cast with ClassCastException.
    SQLiteStatement stmt = (SQLiteStatement)state[1];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    SearchHistoryEntityDao.bindSqliteStatementBody(dao, stmt, entity, thisJoinPoint);
    return null;
  }

}
