/*
 * Wraps the static IMGroupMemberEntityDao.createTable as an AspectJ AroundClosure; it holds no dao
 * instance, only the Database, a boxed boolean and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.greendao.database.Database;

public class CreateMemberTableClosure extends AroundClosure {
  public CreateMemberTableClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes slot 1, because the Object state array can hold it only as
    // a Boolean.
    IMGroupMemberEntityDao.createTable(((Database) state[0]), Conversions.booleanValue(state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
