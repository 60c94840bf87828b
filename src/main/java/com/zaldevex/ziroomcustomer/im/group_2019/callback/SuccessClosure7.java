/*
 * Runs SaveMembersCallback.adviseOnSuccess for the aspect's around advice with the state
 * SaveMembersCallback.onSuccess packed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure7 extends AroundClosure {
  public SuccessClosure7(Object[] state) { super(state); }
  /**
   * onSuccess fills slots as target, page, join point, and this casts them in the same order.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;SaveMembersCallback.adviseOnSuccess((SaveMembersCallback) state[0], (GroupMemberPage) state[1], (JoinPoint) state[2]);return null;  }
}
