/*
 * Lets AspectJ around advice proceed into AbTestEntityDao.getKeyBody, using the dao, entity and
 * join point captured in state, and hands back that body's result unchanged.
 */
package com.zaldevex.datacenter.local.entity;

public class AbTestEntityDaoEntityCall extends org.aspectj.runtime.internal.AroundClosure {
  public AbTestEntityDaoEntityCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // Slots 0 to 2 hold the dao, entity and join point, in that order.
    AbTestEntityDao dao = (AbTestEntityDao)state[0];
    AbTestEntity entity = (AbTestEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    return AbTestEntityDao.getKeyBody(dao, entity, thisJoinPoint);
  }

}
