/*
 * Unboxes an int and two booleans from indexes 1 to 3 and passes them with the pager and join
 * point to setCurrentItemInternalBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerSetCurrentItemInternalClosure extends AroundClosure {
  public LazyViewPagerSetCurrentItemInternalClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    boolean arg1 = Conversions.booleanValue(state[2]);
    boolean arg2 = Conversions.booleanValue(state[3]);
    // The join point follows the three arguments at index 4; run returns null.
    JoinPoint thiz = (JoinPoint) state[4];
    LazyViewPager.setCurrentItemInternalBody(this_, arg0, arg1, arg2, thiz);
    return null; }
}
