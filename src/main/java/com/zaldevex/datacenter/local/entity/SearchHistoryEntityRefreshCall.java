/*
 * Around closure that calls refresh_aroundBody2 for the SearchHistoryEntity stored in slot 0, with
 * the join point from slot 1.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityRefreshCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityRefreshCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntity entity = (SearchHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    SearchHistoryEntity.refresh_aroundBody2(entity, thisJoinPoint);
    // The body is void, so run returns null.
    return null;
  }

}
