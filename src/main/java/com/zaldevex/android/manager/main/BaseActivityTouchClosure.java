/*
 * AspectJ around-closure whose state holds the BaseActivity, the MotionEvent and the JoinPoint, in
 * that order.
 */
package com.zaldevex.android.manager.main;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivityTouchClosure extends AroundClosure {
  public BaseActivityTouchClosure(Object[] args) {
    super(args);
  }

  /**
   * Runs BaseActivity.onTouchEventAdvice and boxes its boolean result, since run must return an
   * Object.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(BaseActivity.onTouchEventAdvice((BaseActivity) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
  }
}
