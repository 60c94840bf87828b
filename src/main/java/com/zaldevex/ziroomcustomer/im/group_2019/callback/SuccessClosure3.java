/*
 * Runs AddAdminCallback.runOnSuccess for the aspect's around advice with the captured state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure3 extends AroundClosure {
  public SuccessClosure3(Object[] state) { super(state); }
  /**
   * The result in slot 1 is forwarded uncast; run returns null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;AddAdminCallback.runOnSuccess((AddAdminCallback) state[0], state[1], (JoinPoint) state[2]);return null;  }
}
