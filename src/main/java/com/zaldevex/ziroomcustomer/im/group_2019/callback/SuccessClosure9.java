/*
 * Runs UpdateMemberTimeCallback.adviseOnSuccess for the aspect's around advice with the captured
 * state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure9 extends AroundClosure {
  public SuccessClosure9(Object[] state) { super(state); }
  /**
   * Slot 1 is cast to a raw List; the element type is checked later.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;UpdateMemberTimeCallback.adviseOnSuccess((UpdateMemberTimeCallback) state[0], (List) state[1], (JoinPoint) state[2]);return null;  }
}
