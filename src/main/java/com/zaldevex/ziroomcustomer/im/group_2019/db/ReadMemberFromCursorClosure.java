/*
 * Wraps IMGroupMemberEntityDao.readEntity as an AspectJ AroundClosure and returns what the call
 * yields for the captured dao, Cursor, int and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.Cursor;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ReadMemberFromCursorClosure extends AroundClosure {
  public ReadMemberFromCursorClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same slot layout as LoadMemberFromCursorClosure; only the called method differs.
    return IMGroupMemberEntityDao.readEntity(((IMGroupMemberEntityDao) state[0]), ((Cursor) state[1]), Conversions.intValue(state[2]), ((JoinPoint) state[3]));
  }
}
