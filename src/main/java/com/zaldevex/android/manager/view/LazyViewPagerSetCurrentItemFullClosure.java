/*
 * Unboxes four ints from indexes 1 to 4 and passes them, in that order, with the pager and join
 * point to setCurrentItemFullBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerSetCurrentItemFullClosure extends AroundClosure {
  public LazyViewPagerSetCurrentItemFullClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    int arg1 = Conversions.intValue(state[2]);
    int arg2 = Conversions.intValue(state[3]);
    int arg3 = Conversions.intValue(state[4]);
    // The join point follows the four ints at index 5.
    JoinPoint thiz = (JoinPoint) state[5];
    LazyViewPager.setCurrentItemFullBody(this_, arg0, arg1, arg2, arg3, thiz);
    return null; }
}
