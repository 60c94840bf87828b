/*
 * Lets advice around BaseActivity.onTouchEvent proceed into its body with the captured activity
 * and MotionEvent, and returns the body's boolean result to the advice.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onTouchEvent body. */
public class BaseActivityTouchEventClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityTouchEventClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The primitive boolean result is boxed by booleanObject because run must return Object.
    return  org.aspectj.runtime.internal.Conversions.booleanObject(BaseActivity.onTouchEvent_aroundBody24((BaseActivity)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
  }
}
