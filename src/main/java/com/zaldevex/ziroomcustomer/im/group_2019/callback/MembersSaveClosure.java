/*
 * Runs IMGroupLocalRepository.loadAllMembers for the aspect's around advice, passing the captured
 * repository, two strings and join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MembersSaveClosure extends AroundClosure {
  public MembersSaveClosure(Object[] state) { super(state); }
  /**
   * Unlike the other closures, run returns the called method's result rather than null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;return IMGroupLocalRepository.loadAllMembers((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]); }
}
