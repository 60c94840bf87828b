/*
 * Rebuilds a View, a boolean and three ints from the boxed state array and passes them with the
 * pager and join point to onScrollBody.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerOnScrollClosure extends AroundClosure {
  public LazyViewPagerOnScrollClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    View arg0 = (View) state[1];
    // Each primitive is unboxed by its own Conversions call; the index order here must match how
    // the state array was packed.
    boolean arg1 = Conversions.booleanValue(state[2]);
    int arg2 = Conversions.intValue(state[3]);
    int arg3 = Conversions.intValue(state[4]);
    int arg4 = Conversions.intValue(state[5]);
    JoinPoint thiz = (JoinPoint) state[6];
    // The boolean result is boxed again for the aspect.
    return Conversions.booleanObject(LazyViewPager.onScrollBody(this_, arg0, arg1, arg2, arg3, arg4, thiz));
  }
}
