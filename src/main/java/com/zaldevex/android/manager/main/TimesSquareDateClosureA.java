/*
 * AspectJ around-closure whose state holds the TimesSquareSelectActivity$1 instance, a Date and
 * the JoinPoint; run passes them to onDateSelectedImpl and returns null.
 */
package com.zaldevex.android.manager.main;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareDateClosureA extends AroundClosure {
  public TimesSquareDateClosureA(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TimesSquareSelectActivity$1.onDateSelectedImpl((TimesSquareSelectActivity$1) state[0], (Date) state[1], (JoinPoint) state[2]);
    return null;
  }
}
