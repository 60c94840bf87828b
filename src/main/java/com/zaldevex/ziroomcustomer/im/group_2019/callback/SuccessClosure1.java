/*
 * Runs GroupSaveCallback.runSaveGroupOnDisk for the aspect's around advice by unpacking the
 * captured state array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessClosure1 extends AroundClosure {
  public SuccessClosure1(Object[] state) { super(state); }
  /**
   * Slot 1 is cast to GroupDetail, and slots 0 and 2 are the target and join point; run returns
   * null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;GroupSaveCallback.runSaveGroupOnDisk((GroupSaveCallback) state[0], (GroupDetail) state[1], (JoinPoint) state[2]);return null;  }
}
