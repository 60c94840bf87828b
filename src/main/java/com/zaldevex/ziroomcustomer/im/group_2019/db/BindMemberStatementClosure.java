/*
 * Wraps the greenDAO DatabaseStatement overload of IMGroupMemberEntityDao.bindValues as an AspectJ
 * AroundClosure and returns null once the call completes.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.greendao.database.DatabaseStatement;

public class BindMemberStatementClosure extends AroundClosure {
  public BindMemberStatementClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 must be a DatabaseStatement; passing an Android SQLiteStatement fails the cast,
    // because that form has its own closure.
    IMGroupMemberEntityDao.bindValues(((IMGroupMemberEntityDao) state[0]), ((DatabaseStatement) state[1]), ((IMGroupMemberEntity) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
