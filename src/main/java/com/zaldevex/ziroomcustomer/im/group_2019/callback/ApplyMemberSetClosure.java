/*
 * Wraps IMGroupLocalRepository.saveGroupSyncList as an AspectJ AroundClosure, replaying the
 * captured state when around advice proceeds and returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ApplyMemberSetClosure extends AroundClosure {
  public ApplyMemberSetClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts expect repository, String, List and JoinPoint in slots 0 to 3; a mismatched array
    // throws ClassCastException.
    IMGroupLocalRepository.saveGroupSyncList(((IMGroupLocalRepository) state[0]), ((String) state[1]),
        ((List) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
