/*
 * Around closure for SearchHistoryEntityDao.assignKeyBody: it rebuilds the dao, entity and rowId
 * from state and passes back the body's result.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityDaoLongCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoLongCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[1];
    // Slot 2 holds the rowId boxed, and longValue makes it a primitive long.
    long rowId = org.aspectj.runtime.internal.Conversions.longValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return SearchHistoryEntityDao.assignKeyBody(dao, entity, rowId, thisJoinPoint);
  }

}
