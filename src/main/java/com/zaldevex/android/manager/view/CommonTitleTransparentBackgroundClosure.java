/*
 * Around-advice closure whose run ignores its argument, calls
 * CommonTitle.applyTransparentBackground with the captured title and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleTransparentBackgroundClosure extends AroundClosure {
  public CommonTitleTransparentBackgroundClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTitle.applyTransparentBackground((CommonTitle) state[0], (JoinPoint) state[1]);
    return null;
  }
}
