/*
 * Around closure that calls ResBlockRouteHistoryEntityDao.getKeyBody with the captured dao and
 * entity and returns its result as is, with no boolean conversion.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityDaoPredicateCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoPredicateCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // Slots 0 to 2 hold the dao, entity and join point.
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    return ResBlockRouteHistoryEntityDao.getKeyBody(dao, entity, thisJoinPoint);
  }

}
