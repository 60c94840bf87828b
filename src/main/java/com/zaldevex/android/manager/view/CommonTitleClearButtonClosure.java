/*
 * Around-advice closure whose run ignores its argument and returns CommonTitle.getClearButton for
 * the captured title (state[0]) and JoinPoint (state[1]).
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleClearButtonClosure extends AroundClosure {
  public CommonTitleClearButtonClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonTitle.getClearButton((CommonTitle) state[0], (JoinPoint) state[1]);
  }
}
