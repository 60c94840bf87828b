/*
 * Around closure that evaluates ResBlockRouteHistoryEntityDao.hasKeyBody for the captured dao and
 * entity, so advice proceeding through it receives the answer as a boxed Boolean.
 */
package com.zaldevex.datacenter.local.entity;

public class ResBlockRouteHistoryEntityDaoBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoBooleanCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    // booleanObject wraps the primitive result because run's return type is Object.
    return org.aspectj.runtime.internal.Conversions.booleanObject(ResBlockRouteHistoryEntityDao.hasKeyBody(dao, entity, thisJoinPoint));
  }

}
