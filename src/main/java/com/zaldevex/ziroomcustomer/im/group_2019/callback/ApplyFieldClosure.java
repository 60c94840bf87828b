/*
 * Adapts a call to IMGroupLocalRepository.saveGroupFromSyncMsg into an AspectJ AroundClosure, so
 * that around advice can proceed with it. run ignores its own argument array and uses only the
 * state array supplied at construction.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * Runs saveGroupFromSyncMsg. The slots are repository, String, GroupSummary and JoinPoint, in
 * constructor-array order.
 */
public class ApplyFieldClosure extends AroundClosure {
  public ApplyFieldClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMGroupLocalRepository.saveGroupFromSyncMsg(((IMGroupLocalRepository) state[0]), ((String) state[1]),
        ((GroupSummary) state[2]), ((JoinPoint) state[3]));
    // Always hands null back to the advice, and any result of the wrapped call is dropped.
    return null;
  }
}
