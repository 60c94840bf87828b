/*
 * Wraps IMGroupMemberEntityDao.updateKey as an AspectJ AroundClosure and returns its result to
 * around advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class UpdateMemberKeyClosure extends AroundClosure {
  public UpdateMemberKeyClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.longValue unboxes slot 2, which the Object state array holds as a Long.
    return IMGroupMemberEntityDao.updateKey(((IMGroupMemberEntityDao) state[0]), ((IMGroupMemberEntity) state[1]), Conversions.longValue(state[2]), ((JoinPoint) state[3]));
  }
}
