/*
 * Wraps IMGroupMemberEntityDao.insert as an AspectJ AroundClosure; any value insert produces is
 * dropped, and run hands null back to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class InsertMemberClosure extends AroundClosure {
  public InsertMemberClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMGroupMemberEntityDao.insert(((IMGroupMemberEntityDao) state[0]), ((IMGroupMemberEntity) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
