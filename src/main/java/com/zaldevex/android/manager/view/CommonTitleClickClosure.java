/*
 * Around-advice closure whose run ignores its argument, calls CommonTitle.handleClick with the
 * captured title, View and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleClickClosure extends AroundClosure {
  public CommonTitleClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTitle.handleClick((CommonTitle) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
