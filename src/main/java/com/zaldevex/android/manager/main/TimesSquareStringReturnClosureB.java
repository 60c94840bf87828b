/*
 * AspectJ around-closure whose state holds the TimesSquareSelectActivity, a String and the
 * JoinPoint; run returns setStartDate's result to the advice.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareStringReturnClosureB extends AroundClosure {
  public TimesSquareStringReturnClosureB(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TimesSquareSelectActivity.setStartDate((TimesSquareSelectActivity) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
