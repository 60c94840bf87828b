/*
 * Around closure for the static SearchHistoryEntityDao.createTableBody; only the Database, the
 * ifNotExists flag and the join point are captured.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.Database;

public class SearchHistoryEntityDaoSchemaCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoSchemaCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    Database db = (Database)state[0];
    // The flag is boxed in slot 1 and unwrapped here with booleanValue.
    boolean ifNotExists = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    SearchHistoryEntityDao.createTableBody(db, ifNotExists, thisJoinPoint);
    return null;
  }

}
