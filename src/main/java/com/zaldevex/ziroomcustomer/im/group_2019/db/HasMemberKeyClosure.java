/*
 * Wraps IMGroupMemberEntityDao.hasKey as an AspectJ AroundClosure and reports its boolean answer
 * to around advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HasMemberKeyClosure extends AroundClosure {
  public HasMemberKeyClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // run must return an Object, so Conversions.booleanObject boxes the primitive result.
    return Conversions.booleanObject(IMGroupMemberEntityDao.hasKey(((IMGroupMemberEntityDao) state[0]), ((IMGroupMemberEntity) state[1]), ((JoinPoint) state[2])));
  }
}
