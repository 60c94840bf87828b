/*
 * Wraps IMGroupMemberEntityDao.dropTableNamed as an AspectJ AroundClosure, forwarding the captured
 * Database, two Strings and the JoinPoint when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.greendao.database.Database;

public class DropMemberTableNamedClosure extends AroundClosure {
  public DropMemberTableNamedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The two String slots are passed in array order, so swapping them in the constructor array
    // swaps the arguments.
    IMGroupMemberEntityDao.dropTableNamed(((Database) state[0]), ((String) state[1]), ((String) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
