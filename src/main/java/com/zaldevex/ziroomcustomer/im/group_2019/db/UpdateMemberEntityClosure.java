/*
 * Wraps IMGroupMemberEntity.doUpdate as an AspectJ AroundClosure, calling it with the captured
 * entity and JoinPoint and returning null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class UpdateMemberEntityClosure extends AroundClosure {
  public UpdateMemberEntityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMGroupMemberEntity.doUpdate(((IMGroupMemberEntity) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
