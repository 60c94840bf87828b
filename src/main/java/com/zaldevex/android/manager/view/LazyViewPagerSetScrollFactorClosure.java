/*
 * Unboxes a float from state[1] with Conversions.floatValue and passes it, with the pager and join
 * point, to setScrollFactorBody, returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerSetScrollFactorClosure extends AroundClosure {
  public LazyViewPagerSetScrollFactorClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    float arg0 = Conversions.floatValue(state[1]);
    JoinPoint thiz = (JoinPoint) state[2];
    LazyViewPager.setScrollFactorBody(this_, arg0, thiz);
    return null; }
}
