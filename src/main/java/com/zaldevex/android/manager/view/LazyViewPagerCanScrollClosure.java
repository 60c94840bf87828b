/*
 * Calls canScrollBody for the pager in state[0] with the join point in state[1].
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerCanScrollClosure extends AroundClosure {
  public LazyViewPagerCanScrollClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    // Boxes the boolean result, since run can only hand an Object back to the aspect.
    return Conversions.booleanObject(LazyViewPager.canScrollBody(this_, thiz));
  }
}
