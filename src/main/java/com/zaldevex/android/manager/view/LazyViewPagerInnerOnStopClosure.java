/*
 * Runs LazyViewPagerLayoutHelper.onStopBody for the helper captured in state[0] and its join
 * point, then returns null to the aspect.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerInnerOnStopClosure extends AroundClosure {
  public LazyViewPagerInnerOnStopClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager.LazyViewPagerLayoutHelper this_ = (LazyViewPager.LazyViewPagerLayoutHelper) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    LazyViewPager.LazyViewPagerLayoutHelper.onStopBody(this_, thiz);
    return null; }
}
