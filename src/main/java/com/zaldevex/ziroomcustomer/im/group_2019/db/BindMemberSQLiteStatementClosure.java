/*
 * Wraps the Android SQLiteStatement overload of IMGroupMemberEntityDao.bindValues as an AspectJ
 * AroundClosure, run with the dao, statement, entity and JoinPoint that it holds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BindMemberSQLiteStatementClosure extends AroundClosure {
  public BindMemberSQLiteStatementClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The SQLiteStatement cast selects this overload rather than the greenDAO DatabaseStatement
    // one, which BindMemberStatementClosure calls.
    IMGroupMemberEntityDao.bindValues(((IMGroupMemberEntityDao) state[0]), ((SQLiteStatement) state[1]), ((IMGroupMemberEntity) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
