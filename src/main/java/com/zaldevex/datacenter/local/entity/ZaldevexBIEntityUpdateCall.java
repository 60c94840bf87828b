package com.zaldevex.datacenter.local.entity;

public class ZaldevexBIEntityUpdateCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntityUpdateCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // Slot 0 must be a ZaldevexBIEntity. Any other type throws ClassCastException before the update
    // body runs.
    ZaldevexBIEntity entity = (ZaldevexBIEntity)state[0];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
    ZaldevexBIEntity.update_aroundBody4(entity, thisJoinPoint);
    return null;
  }

}
