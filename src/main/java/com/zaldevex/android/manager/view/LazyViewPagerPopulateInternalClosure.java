/*
 * Unpacks the pager, an int, two booleans, another int and the join point, and passes them to
 * populateInternalBody in that order.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerPopulateInternalClosure extends AroundClosure {
  public LazyViewPagerPopulateInternalClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    int arg0 = Conversions.intValue(state[1]);
    // The two booleans at indexes 2 and 3 are unboxed separately; swapping indexes would swap
    // their meaning silently.
    boolean arg1 = Conversions.booleanValue(state[2]);
    boolean arg2 = Conversions.booleanValue(state[3]);
    int arg3 = Conversions.intValue(state[4]);
    JoinPoint thiz = (JoinPoint) state[5];
    LazyViewPager.populateInternalBody(this_, arg0, arg1, arg2, arg3, thiz);
    return null; }
}
