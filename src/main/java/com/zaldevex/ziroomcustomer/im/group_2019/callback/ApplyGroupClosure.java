/*
 * Wraps IMGroupLocalRepository.saveGroupFromResponse as an AspectJ AroundClosure; when the advice
 * proceeds, run ignores its own arguments and calls the method with the four captured slots.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * Runs IMGroupLocalRepository.saveGroupFromResponse with the state captured at construction.
 */
public class ApplyGroupClosure extends AroundClosure {
  public ApplyGroupClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order is repository, String, GroupDetail, then JoinPoint; a constructor array in any
    // other order fails here with ClassCastException.
    IMGroupLocalRepository.saveGroupFromResponse(((IMGroupLocalRepository) state[0]), ((String) state[1]), ((GroupDetail) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
