/*
 * Around closure for ResBlockRouteHistoryEntityDao.readEntityIntoBody, which passes an existing
 * entity alongside the Cursor and offset; the body returns nothing, so run returns null.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class ResBlockRouteHistoryEntityDaoCursorReadIntoCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoCursorReadIntoCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    ResBlockRouteHistoryEntity entity = (ResBlockRouteHistoryEntity)state[2];
    // The entity comes before the offset, so the boxed int sits in slot 3 and the join point in
    // slot 4.
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[3]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
    ResBlockRouteHistoryEntityDao.readEntityIntoBody(dao, cursor, entity, offset, thisJoinPoint);
    return null;
  }

}
