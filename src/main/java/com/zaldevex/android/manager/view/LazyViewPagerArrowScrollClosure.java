/*
 * Runs arrowScrollBody for the captured pager, int argument and join point when the aspect
 * proceeds.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerArrowScrollClosure extends AroundClosure {
  public LazyViewPagerArrowScrollClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    JoinPoint thiz = (JoinPoint) state[2];
    // The boolean result is boxed with Conversions.booleanObject because run must return an
    // Object.
    return Conversions.booleanObject(LazyViewPager.arrowScrollBody(this_, arg0, thiz));
  }
}
