/*
 * AspectJ around-closure whose state holds the TimesSquareSelectActivity, a Bundle and the
 * JoinPoint; run passes them to onCreateImpl and returns null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimesSquareOnCreateClosure extends AroundClosure {
  public TimesSquareOnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TimesSquareSelectActivity.onCreateImpl((TimesSquareSelectActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
