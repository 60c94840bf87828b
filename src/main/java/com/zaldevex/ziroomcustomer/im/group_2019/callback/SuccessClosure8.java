/*
 * Runs AddMembersCallback2.adviseOnSuccess for the aspect's around advice with the state
 * AddMembersCallback2.onSuccess packed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure8 extends AroundClosure {
  public SuccessClosure8(Object[] state) { super(state); }
  /**
   * Slot 1 must be a GroupMembersResult, matching onSuccess's array; run returns null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;AddMembersCallback2.adviseOnSuccess((AddMembersCallback2) state[0], (GroupMembersResult) state[1], (JoinPoint) state[2]);return null;  }
}
