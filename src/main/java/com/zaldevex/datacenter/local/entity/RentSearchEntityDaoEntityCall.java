/*
 * Around closure that, when run, calls RentSearchEntityDao.attachEntityBody with the dao, entity
 * and join point stored at state slots 0, 1 and 2.
 */
package com.zaldevex.datacenter.local.entity;

public class RentSearchEntityDaoEntityCall extends org.aspectj.runtime.internal.AroundClosure {
  public RentSearchEntityDaoEntityCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    RentSearchEntityDao dao = (RentSearchEntityDao)state[0];
    RentSearchEntity entity = (RentSearchEntity)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    RentSearchEntityDao.attachEntityBody(dao, entity, thisJoinPoint);
    // run must return an Object, and the body returns nothing, so null goes back.
    return null;
  }

}
