/*
 * Lets AspectJ around advice proceed into AbTestEntityDao.assignKeyBody with a captured dao,
 * entity and rowId, and returns that body's result as an Object.
 */
package com.zaldevex.datacenter.local.entity;

public class AbTestEntityDaoLongCall extends org.aspectj.runtime.internal.AroundClosure {
  public AbTestEntityDaoLongCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    AbTestEntityDao dao = (AbTestEntityDao)state[0];
    AbTestEntity entity = (AbTestEntity)state[1];
    // The rowId sits boxed in slot 2, and Conversions.longValue turns it back into a primitive
    // long.
    long rowId = org.aspectj.runtime.internal.Conversions.longValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return AbTestEntityDao.assignKeyBody(dao, entity, rowId, thisJoinPoint);
  }

}
