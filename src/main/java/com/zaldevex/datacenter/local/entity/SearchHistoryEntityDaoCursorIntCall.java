/*
 * Around closure for SearchHistoryEntityDao.readKeyBody: the dao, the Cursor and the int offset
 * come out of state, and the body's result is returned.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class SearchHistoryEntityDaoCursorIntCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoCursorIntCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    // The offset arrives boxed, and intValue restores the int.
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return SearchHistoryEntityDao.readKeyBody(dao, cursor, offset, thisJoinPoint);
  }

}
