/*
 * Around closure for SearchHistoryEntityDao.readEntityIntoBody: an existing entity travels with
 * the Cursor and offset, and run returns null because the body yields nothing.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

public class SearchHistoryEntityDaoCursorReadIntoCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchHistoryEntityDaoCursorReadIntoCall(java.lang.Object[] args) { super(args); }
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    SearchHistoryEntityDao dao = (SearchHistoryEntityDao)state[0];
    Cursor cursor = (Cursor)state[1];
    SearchHistoryEntity entity = (SearchHistoryEntity)state[2];
    // The offset follows the entity, so it is in slot 3 and the join point is in slot 4.
    int offset = org.aspectj.runtime.internal.Conversions.intValue(state[3]);
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
    SearchHistoryEntityDao.readEntityIntoBody(dao, cursor, entity, offset, thisJoinPoint);
    return null;
  }

}
