/*
 * Around closure that returns SearchHistoryEntityDao.getKeyBody's result for the captured dao and
 * entity, passing the join point from slot 2.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityDaoKeyCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoKeyCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // These casts throw ClassCastException if the state layout differs.
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    return SearchHistoryEntityDao.getKeyBody(dao, entity, thisJoinPoint);
  }

}
