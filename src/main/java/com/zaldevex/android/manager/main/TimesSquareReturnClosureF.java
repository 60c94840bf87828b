/*
 * AspectJ around-closure that casts its two state slots to TimesSquareSelectActivity and JoinPoint
 * and returns getEndDateView's result to the advice.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareReturnClosureF extends AroundClosure {
  public TimesSquareReturnClosureF(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TimesSquareSelectActivity.getEndDateView((TimesSquareSelectActivity) state[0], (JoinPoint) state[1]);
  }
}
