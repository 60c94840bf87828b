/*
 * Around closure for the static ZaldevexBIEntityDao.createTableBody, capturing a Database, an
 * ifNotExists flag and the join point rather than a dao.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class ZaldevexBIEntityDaoTableCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntityDaoTableCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // The boxed flag in slot 1 is unwrapped with booleanValue.
    boolean ifNotExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ZaldevexBIEntityDao.createTableBody(db, ifNotExists, thisJoinPoint);
    return null;
  }

}
