/*
 * Around closure for the static ResBlockRouteHistoryEntityDao.dropTableBody, whose only captured
 * values are a Database, an ifExists flag and the join point.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class ResBlockRouteHistoryEntityDaoTableCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoTableCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // booleanValue restores the primitive flag from slot 1 before the drop body runs.
    boolean ifExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ResBlockRouteHistoryEntityDao.dropTableBody(db, ifExists, thisJoinPoint);
    return null;
  }

}
