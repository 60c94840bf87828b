/*
 * AspectJ around-closure that casts its two state slots to TimesSquareSelectActivity and
 * JoinPoint, runs initTitleImpl and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareClosureC extends AroundClosure {
  public TimesSquareClosureC(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TimesSquareSelectActivity.initTitleImpl((TimesSquareSelectActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
