/*
 * Around closure for ZaldevexBIEntityDao.readKeyBody: the dao, Cursor and int offset come from
 * state slots 0 to 2, and the body's result is returned.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class ZaldevexBIEntityDaoCursorIntCall extends org.aspectj.runtime.internal.AroundClosure {
  public ZaldevexBIEntityDaoCursorIntCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    ZaldevexBIEntityDao dao = (ZaldevexBIEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    // intValue unboxes the offset stored in slot 2.
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return ZaldevexBIEntityDao.readKeyBody(dao, cursor, offset, thisJoinPoint);
  }

}
