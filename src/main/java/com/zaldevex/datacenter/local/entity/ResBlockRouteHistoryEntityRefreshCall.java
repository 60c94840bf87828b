/*
 * Around closure that runs refresh_aroundBody2 for the ResBlockRouteHistoryEntity in slot 0,
 * passing the join point from slot 1; the entity travels as a plain argument.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityRefreshCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityRefreshCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ResBlockRouteHistoryEntity.refresh_aroundBody2(entity, thisJoinPoint);
    // null, because the refresh body returns nothing.
    return null;
  }

}
