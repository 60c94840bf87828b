/*
 * Around closure for the static RentSearchEntityDao.dropTableBody: no dao instance is captured,
 * only the Database, the ifExists flag and the join point.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class RentSearchEntityDaoSchemaCall extends org.aspectj.runtime.internal.AroundClosure {
  public RentSearchEntityDaoSchemaCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // Slot 1 holds the flag boxed, and booleanValue unwraps it before the call.
    boolean ifExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    RentSearchEntityDao.dropTableBody(db, ifExists, thisJoinPoint);
    return null;
  }

}
