/*
 * Around closure for ResBlockRouteHistoryEntityDao.readKeyBody: run unpacks the dao, an Android
 * Cursor and an int offset from state and returns whatever the body produces.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class ResBlockRouteHistoryEntityDaoCursorIntCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoCursorIntCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    // The offset is stored boxed in slot 2, and intValue converts it back to an int.
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return ResBlockRouteHistoryEntityDao.readKeyBody(dao, cursor, offset, thisJoinPoint);
  }

}
