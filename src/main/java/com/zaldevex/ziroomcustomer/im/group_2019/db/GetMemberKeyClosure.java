/*
 * Wraps IMGroupMemberEntityDao.getKey as an AspectJ AroundClosure and returns its result to the
 * advice, using the captured dao, entity and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GetMemberKeyClosure extends AroundClosure {
  public GetMemberKeyClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMGroupMemberEntityDao.getKey(((IMGroupMemberEntityDao) state[0]), ((IMGroupMemberEntity) state[1]), ((JoinPoint) state[2]));
  }
}
