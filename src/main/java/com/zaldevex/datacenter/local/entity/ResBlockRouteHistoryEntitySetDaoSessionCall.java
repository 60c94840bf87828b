/*
 * Around closure that hands a ResBlockRouteHistoryEntity and a DaoSession from its captured state
 * to the entity class's static __setDaoSession_aroundBody6.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntitySetDaoSessionCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntitySetDaoSessionCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[0];
    // Slot 1 must hold the DaoSession, and the join point follows in slot 2.
    DaoSession daoSession = (DaoSession)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ResBlockRouteHistoryEntity.__setDaoSession_aroundBody6(entity, daoSession, thisJoinPoint);
    return null;
  }

}
