/*
 * Around closure for ResBlockRouteHistoryEntityDao.assignKeyBody: run rebuilds the dao, the entity
 * and the primitive rowId from state and returns the body's result to the proceeding advice.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityDaoLongCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoLongCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[1];
    // longValue unboxes slot 2, so the body receives a long, not a Long.
    long rowId = org.aspectj.runtime.internal.Conversions.longValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return ResBlockRouteHistoryEntityDao.assignKeyBody(dao, entity, rowId, thisJoinPoint);
  }

}
