/*
 * Around closure that invokes delete_aroundBody0 on the SearchHistoryEntity in slot 0 with the
 * join point from slot 1, and returns null.
 */
package com.zaldevex.datacenter.local.entity;

public class SearchHistoryEntityDeleteCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDeleteCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntity entity = (SearchHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    // The entity is passed explicitly because the body is static.
    SearchHistoryEntity.delete_aroundBody0(entity, thisJoinPoint);
    return null;
  }

}
