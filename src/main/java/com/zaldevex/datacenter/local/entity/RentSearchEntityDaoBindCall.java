/*
 * Around closure for RentSearchEntityDao.bindStatementBody: run takes the dao, the greenDAO
 * DatabaseStatement and the entity from its captured state and calls the body, which has no value
 * to return.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.DatabaseStatement;

public class RentSearchEntityDaoBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public RentSearchEntityDaoBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    RentSearchEntityDao dao = (RentSearchEntityDao)state[0];
    DatabaseStatement stmt = (DatabaseStatement)state[1];
    RentSearchEntity entity = (RentSearchEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    RentSearchEntityDao.bindStatementBody(dao, stmt, entity, thisJoinPoint);
    // run must still return an Object, so null goes back.
    return null;
  }

}
