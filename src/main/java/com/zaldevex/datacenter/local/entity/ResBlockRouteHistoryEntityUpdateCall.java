/*
 * Around closure that calls update_aroundBody4 with the ResBlockRouteHistoryEntity in slot 0 and
 * the join point in slot 1, then returns null.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityUpdateCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityUpdateCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The entity arrives as a plain argument because the body is called statically.
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ResBlockRouteHistoryEntity.update_aroundBody4(entity, thisJoinPoint);
    return null;
  }

}
