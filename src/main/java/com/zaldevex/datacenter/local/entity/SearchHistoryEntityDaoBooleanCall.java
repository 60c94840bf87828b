/*
 * Around closure that asks SearchHistoryEntityDao.hasKeyBody about the captured entity and returns
 * the answer boxed as a Boolean.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityDaoBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoBooleanCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    // run returns Object, hence booleanObject around the primitive result.
    return org.aspectj.runtime.internal.Conversions.booleanObject(SearchHistoryEntityDao.hasKeyBody(dao, entity, thisJoinPoint));
  }

}
