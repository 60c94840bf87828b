/*
 * Around closure that hands the ZaldevexBIEntity and DaoSession in slots 0 and 1 to
 * __setDaoSession_aroundBody6.
 */
package com.zaldevex.datacenter.local.entity;

public class ZaldevexBIEntitySetDaoSessionCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntitySetDaoSessionCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ZaldevexBIEntity entity = (ZaldevexBIEntity)state[0];
    // Slot 1 must hold a DaoSession, or this cast throws ClassCastException.
    DaoSession daoSession = (DaoSession)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ZaldevexBIEntity.__setDaoSession_aroundBody6(entity, daoSession, thisJoinPoint);
    return null;
  }

}
