/*
 * Wraps IMGroupMemberEntityDao.readEntityInto as an AspectJ AroundClosure. At five slots it holds
 * the most state of these closures, and it returns null, so any effect stays on the captured
 * objects.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.Cursor;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ReadMemberIntoClosure extends AroundClosure {
  public ReadMemberIntoClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 is the entity, slot 3 is the boxed int unboxed by Conversions.intValue, and slot 4 is
    // the JoinPoint.
    IMGroupMemberEntityDao.readEntityInto(((IMGroupMemberEntityDao) state[0]), ((Cursor) state[1]), ((IMGroupMemberEntity) state[2]), Conversions.intValue(state[3]), ((JoinPoint) state[4]));
    return null;
  }
}
