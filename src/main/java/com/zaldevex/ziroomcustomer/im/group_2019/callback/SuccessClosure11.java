/*
 * Runs GroupListCallback.convertAndDeliverGroups for the aspect's around advice by unpacking the
 * captured state array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure11 extends AroundClosure {
  public SuccessClosure11(Object[] state) { super(state); }
  /**
   * Slot order is target, GroupPageResult, join point; run ignores its argument and returns null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;GroupListCallback.convertAndDeliverGroups((GroupListCallback) state[0], (GroupPageResult) state[1], (JoinPoint) state[2]);return null;  }
}
