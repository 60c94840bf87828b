/*
 * Around-advice closure whose run ignores its argument and returns
 * CommonTitle.getMiddleTextWatcher for the captured title and JoinPoint.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleMiddleTextWatcherClosure extends AroundClosure {
  public CommonTitleMiddleTextWatcherClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonTitle.getMiddleTextWatcher((CommonTitle) state[0], (JoinPoint) state[1]);
  }
}
