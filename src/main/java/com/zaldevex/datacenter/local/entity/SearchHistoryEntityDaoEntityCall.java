/*
 * Around closure that runs SearchHistoryEntityDao.attachEntityBody on the dao and entity captured
 * in slots 0 and 1.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityDaoEntityCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoEntityCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    SearchHistoryEntityDao.attachEntityBody(dao, entity, thisJoinPoint);
    // The body is void, so null answers run's Object return type.
    return null;
  }

}
