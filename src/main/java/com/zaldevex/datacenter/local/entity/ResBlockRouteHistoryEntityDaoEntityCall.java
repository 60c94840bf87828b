/*
 * Around closure that runs ResBlockRouteHistoryEntityDao.attachEntityBody on the dao and entity
 * captured in state, passing the join point from slot 2 through to the body.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityDaoEntityCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoEntityCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ResBlockRouteHistoryEntityDao.attachEntityBody(dao, entity, thisJoinPoint);
    // The body is void, so null is the Object result.
    return null;
  }

}
