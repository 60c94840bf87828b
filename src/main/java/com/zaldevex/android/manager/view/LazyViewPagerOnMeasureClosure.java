/*
 * Runs onMeasureBody for the captured pager and join point once the aspect proceeds, returning
 * null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerOnMeasureClosure extends AroundClosure {
  public LazyViewPagerOnMeasureClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    LazyViewPager.onMeasureBody(this_, thiz);
    return null; }
}
