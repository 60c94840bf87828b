/*
 * Around closure for SearchHistoryEntityDao.bindStatementBody: run recovers the dao, the greenDAO
 * DatabaseStatement and the entity from state slots 0 to 2 and calls the body for its effect.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.DatabaseStatement;

public class SearchHistoryEntityDaoBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    DatabaseStatement stmt = (DatabaseStatement)state[1];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    SearchHistoryEntityDao.bindStatementBody(dao, stmt, entity, thisJoinPoint);
    // There is no result to return, so run returns null.
    return null;
  }

}
