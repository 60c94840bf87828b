/*
 * Passes the pager, the MotionEvent in state[1] and the join point to onTouchEventBody; run then
 * returns null, so the aspect gets no value from this call.
 */
package com.zaldevex.android.manager.view;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerOnTouchEventClosure extends AroundClosure {
  public LazyViewPagerOnTouchEventClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    MotionEvent arg0 = (MotionEvent) state[1];
    JoinPoint thiz = (JoinPoint) state[2];
    LazyViewPager.onTouchEventBody(this_, arg0, thiz);
    return null; }
}
