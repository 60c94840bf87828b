/*
 * AspectJ around-closure whose state holds the TimesSquareSelectActivity, the clicked View and the
 * JoinPoint; run passes them to onClickImpl and returns null.
 */
package com.zaldevex.android.manager.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareClickClosure extends AroundClosure {
  public TimesSquareClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TimesSquareSelectActivity.onClickImpl((TimesSquareSelectActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
