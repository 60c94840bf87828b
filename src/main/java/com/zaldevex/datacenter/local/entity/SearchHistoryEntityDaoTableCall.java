/*
 * Around closure for the static SearchHistoryEntityDao.dropTableBody, captured as a Database, an
 * ifExists flag and a join point.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class SearchHistoryEntityDaoTableCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoTableCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // booleanValue unboxes the flag stored in slot 1.
    boolean ifExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    SearchHistoryEntityDao.dropTableBody(db, ifExists, thisJoinPoint);
    return null;
  }

}
