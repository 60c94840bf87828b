/*
 * Runs onPageChangeBody for the pager in state[0] and the join point in state[1], returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerOnPageChangeClosure extends AroundClosure {
  public LazyViewPagerOnPageChangeClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    LazyViewPager.onPageChangeBody(this_, thiz);
    return null; }
}
