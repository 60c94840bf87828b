/*
 * Around closure that calls delete_aroundBody0 with the ZaldevexBIEntity in slot 0 and the join
 * point in slot 1.
 */
package com.zaldevex.datacenter.local.entity;

public class ZaldevexBIEntityDeleteCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntityDeleteCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ZaldevexBIEntity entity = (ZaldevexBIEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ZaldevexBIEntity.delete_aroundBody0(entity, thisJoinPoint);
    // The body returns nothing, so run returns null.
    return null;
  }

}
