/*
 * AspectJ around-closure that unpacks the BaseActivity and JoinPoint from its state array and runs
 * BaseActivity.onDestroyAdvice, returning null as a void result.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityCClosure extends AroundClosure {
  public BaseActivityCClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    BaseActivity.onDestroyAdvice((BaseActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
