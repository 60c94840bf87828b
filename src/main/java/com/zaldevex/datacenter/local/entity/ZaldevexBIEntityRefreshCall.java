/*
 * Around closure that runs refresh_aroundBody2 on the ZaldevexBIEntity from slot 0, passing the
 * join point from slot 1.
 */
package com.zaldevex.datacenter.local.entity;

public class ZaldevexBIEntityRefreshCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntityRefreshCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ZaldevexBIEntity entity = (ZaldevexBIEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ZaldevexBIEntity.refresh_aroundBody2(entity, thisJoinPoint);
    // The body is void, so run answers null.
    return null;
  }

}
