/*
 * Wraps IMGroupLocalRepository.loadAllGroups as an AspectJ AroundClosure; unlike the save
 * closures, it returns the call's result so the advice can pass it on.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class QueryGroupClosure extends AroundClosure {
  public QueryGroupClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses three slots: repository, String and JoinPoint.
    return IMGroupLocalRepository.loadAllGroups(((IMGroupLocalRepository) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
  }
}
