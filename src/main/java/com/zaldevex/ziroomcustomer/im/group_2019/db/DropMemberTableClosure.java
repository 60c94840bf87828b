/*
 * Wraps the static IMGroupMemberEntityDao.dropTable as an AspectJ AroundClosure, passing it the
 * captured Database, the boolean unboxed from slot 1 and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.greendao.database.Database;

public class DropMemberTableClosure extends AroundClosure {
  public DropMemberTableClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nothing from the call reaches the advice; run always returns null.
    IMGroupMemberEntityDao.dropTable(((Database) state[0]), Conversions.booleanValue(state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
