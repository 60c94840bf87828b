/*
 * Around closure that runs update_aroundBody4 for the SearchHistoryEntity in slot 0 and the join
 * point in slot 1.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityUpdateCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityUpdateCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntity entity = (SearchHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    SearchHistoryEntity.update_aroundBody4(entity, thisJoinPoint);
    // null, because the update body has no result.
    return null;
  }

}
