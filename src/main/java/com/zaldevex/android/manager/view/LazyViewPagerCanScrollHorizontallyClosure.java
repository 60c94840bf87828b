/*
 * Calls canScrollHorizontallyBody for the pager in state[0] with the join point in state[1].
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerCanScrollHorizontallyClosure extends AroundClosure {
  public LazyViewPagerCanScrollHorizontallyClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    // Boxes the boolean result, since run can only hand an Object back.
    return Conversions.booleanObject(LazyViewPager.canScrollHorizontallyBody(this_, thiz));
  }
}
