/*
 * Runs GroupMembersCallback.adviseOnSuccess for the aspect's around advice by unpacking the
 * captured state array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.MemberTimestampPage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure10 extends AroundClosure {
  public SuccessClosure10(Object[] state) { super(state); }
  /**
   * Slot 1 must be a MemberTimestampPage or the cast fails; run's own argument is never read.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;GroupMembersCallback.adviseOnSuccess((GroupMembersCallback) state[0], (MemberTimestampPage) state[1], (JoinPoint) state[2]);return null;  }
}
