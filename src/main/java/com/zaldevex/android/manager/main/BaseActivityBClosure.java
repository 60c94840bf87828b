/*
 * AspectJ around-closure that unpacks its stored state, the BaseActivity and its JoinPoint, and
 * runs BaseActivity.onResumeAdvice, returning null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityBClosure extends AroundClosure {
  public BaseActivityBClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    BaseActivity.onResumeAdvice((BaseActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
