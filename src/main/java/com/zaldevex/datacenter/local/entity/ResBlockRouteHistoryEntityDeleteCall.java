/*
 * Around closure over the entity's own delete body: run takes the ResBlockRouteHistoryEntity from
 * slot 0 and the join point from slot 1 and calls the static delete_aroundBody0.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityDeleteCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDeleteCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ResBlockRouteHistoryEntity.delete_aroundBody0(entity, thisJoinPoint);
    // The body is void, so null satisfies run's Object return.
    return null;
  }

}
