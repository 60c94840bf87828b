/*
 * Around closure that runs RentSearchEntityDao.hasKeyBody on the captured dao and entity and
 * reports its boolean answer through run's Object return.
 */
package com.zaldevex.datacenter.local.entity;

public class RentSearchEntityDaoPredicateCall extends org.aspectj.runtime.internal.AroundClosure {
  public RentSearchEntityDaoPredicateCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    RentSearchEntityDao dao = (RentSearchEntityDao)state[0];
    RentSearchEntity entity = (RentSearchEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    // Conversions.booleanObject boxes the primitive, since run can only return an Object.
    return org.aspectj.runtime.internal.Conversions.booleanObject(RentSearchEntityDao.hasKeyBody(dao, entity, thisJoinPoint));
  }

}
