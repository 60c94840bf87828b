/*
 * Around closure for SearchHistoryEntityDao.readEntityBody: it passes the captured Cursor and
 * offset to the body and returns the body's result to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class SearchHistoryEntityDaoCursorIntReadCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoCursorIntReadCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
    // The join point comes last, in slot 3.
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return SearchHistoryEntityDao.readEntityBody(dao, cursor, offset, thisJoinPoint);
  }

}
