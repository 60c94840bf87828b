/*
 * Around closure for ResBlockRouteHistoryEntityDao.readEntityBody, with the same dao, Cursor and
 * offset layout as the readKeyBody closure but returning this body's result instead.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class ResBlockRouteHistoryEntityDaoCursorIntReadCall extends org.aspectj.runtime.internal.AroundClosure {
  public ResBlockRouteHistoryEntityDaoCursorIntReadCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ResBlockRouteHistoryEntityDao dao = (ResBlockRouteHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
    // The join point comes last, in slot 3, after the boxed offset.
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return ResBlockRouteHistoryEntityDao.readEntityBody(dao, cursor, offset, thisJoinPoint);
  }

}
