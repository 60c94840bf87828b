/*
 * Around closure for ResBlockRouteHistoryEntityDao.bindStatementBody: run pulls the dao, the
 * greenDAO DatabaseStatement, the entity and the join point from state slots 0 to 3 and invokes
 * the body for its side effect.
 */
package com.zaldevex.datacenter.local.entity;

import org.greenrobot.greendao.database.DatabaseStatement;

public class ResBlockRouteHistoryEntityDaoBindCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoBindCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    DatabaseStatement stmt = (DatabaseStatement)state[1];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[2];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    ResBlockRouteHistoryEntityDao.bindStatementBody(dao, stmt, entity, thisJoinPoint);
    // There is nothing to hand back, so run yields null.
    return null;
  }

}
