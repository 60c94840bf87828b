/*
 * Unboxes an int and a boolean from indexes 1 and 2 and passes them with the pager and join point
 * to setSmoothScrollBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerSetSmoothScrollClosure extends AroundClosure {
  public LazyViewPagerSetSmoothScrollClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    boolean arg1 = Conversions.booleanValue(state[2]);
    JoinPoint thiz = (JoinPoint) state[3];
    LazyViewPager.setSmoothScrollBody(this_, arg0, arg1, thiz);
    // The wrapped call has no result, so the aspect receives null.
    return null; }
}
