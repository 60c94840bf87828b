/*
 * Unboxes three ints from indexes 1 to 3 and passes them, with the pager and join point, to
 * scrollToBody, returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerScrollToClosure extends AroundClosure {
  public LazyViewPagerScrollToClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    int arg1 = Conversions.intValue(state[2]);
    int arg2 = Conversions.intValue(state[3]);
    // The join point is always the last state entry, here index 4.
    JoinPoint thiz = (JoinPoint) state[4];
    LazyViewPager.scrollToBody(this_, arg0, arg1, arg2, thiz);
    return null; }
}
