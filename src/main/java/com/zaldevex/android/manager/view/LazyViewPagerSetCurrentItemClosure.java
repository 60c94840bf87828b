/*
 * Unboxes two ints from indexes 1 and 2 and passes them with the pager and join point to
 * setCurrentItemBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerSetCurrentItemClosure extends AroundClosure {
  public LazyViewPagerSetCurrentItemClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    int arg1 = Conversions.intValue(state[2]);
    JoinPoint thiz = (JoinPoint) state[3];
    LazyViewPager.setCurrentItemBody(this_, arg0, arg1, thiz);
    // Nothing is returned by the wrapped call, so run yields null.
    return null; }
}
