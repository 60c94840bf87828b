/*
 * Around-advice closure whose run ignores its argument and returns
 * CommonTitles.getMiddleTextWatcher for the captured CommonTitles (state[0]) and JoinPoint
 * (state[1]).
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitlesMiddleTextWatcherClosure extends AroundClosure {
  public CommonTitlesMiddleTextWatcherClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return CommonTitles.getMiddleTextWatcher((CommonTitles) state[0], (JoinPoint) state[1]);
  }
}
