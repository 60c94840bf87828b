/*
 * AspectJ around-closure whose state holds the TimesSquareSelectActivity, a String and the
 * JoinPoint; run returns setEndDate's result to the advice.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareStringReturnClosureA extends AroundClosure {
  public TimesSquareStringReturnClosureA(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TimesSquareSelectActivity.setEndDate((TimesSquareSelectActivity) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
