/*
 * Around closure for the static ResBlockRouteHistoryEntityDao.createTableBody; it captures only a
 * Database, an ifNotExists flag and the join point, since no dao instance is involved.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class ResBlockRouteHistoryEntityDaoSchemaCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoSchemaCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // The boxed flag in slot 1 is unwrapped with booleanValue.
    boolean ifNotExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ResBlockRouteHistoryEntityDao.createTableBody(db, ifNotExists, thisJoinPoint);
    return null;
  }

}
