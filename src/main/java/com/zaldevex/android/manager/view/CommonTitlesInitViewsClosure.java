/*
 * Around-advice closure whose run ignores its argument, calls CommonTitles.initViews with the
 * captured CommonTitles and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitlesInitViewsClosure extends AroundClosure {
  public CommonTitlesInitViewsClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    CommonTitles.initViews((CommonTitles) state[0], (JoinPoint) state[1]);
    return null;
  }
}
