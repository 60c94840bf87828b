/*
 * Wraps IMGroupLocalRepository.saveGroupList as an AspectJ AroundClosure, calling it from the
 * captured state when around advice proceeds and handing back null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ApplyMemberListClosure extends AroundClosure {
  public ApplyMemberListClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The List slot is cast to a raw type, so its element types are not checked here.
    IMGroupLocalRepository.saveGroupList(((IMGroupLocalRepository) state[0]), ((String) state[1]), ((List) state[2]), ((JoinPoint) state[3]));
    return null;
  }
}
