/*
 * Around-advice closure whose run ignores its argument, calls CommonTitles.handleClick with the
 * captured CommonTitles, clicked View and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitlesClickClosure extends AroundClosure {
  public CommonTitlesClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    CommonTitles.handleClick((CommonTitles) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
