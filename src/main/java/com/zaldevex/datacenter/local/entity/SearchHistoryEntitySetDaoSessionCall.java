/*
 * Around closure that passes a SearchHistoryEntity and a DaoSession from state slots 0 and 1 to
 * __setDaoSession_aroundBody6.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntitySetDaoSessionCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntitySetDaoSessionCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntity entity = (SearchHistoryEntity)state[0];
    DaoSession daoSession = (DaoSession)state[1];
    // The join point sits after the session, in slot 2; reordering the slots breaks these casts.
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    SearchHistoryEntity.__setDaoSession_aroundBody6(entity, daoSession, thisJoinPoint);
    return null;
  }

}
