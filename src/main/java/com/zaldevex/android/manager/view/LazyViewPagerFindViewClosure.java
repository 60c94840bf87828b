/*
 * Calls findViewBody with the pager, the View captured in state[1] and the join point, returning
 * whatever it gives back without conversion.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerFindViewClosure extends AroundClosure {
  public LazyViewPagerFindViewClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    View arg0 = (View) state[1];
    JoinPoint thiz = (JoinPoint) state[2];
    return LazyViewPager.findViewBody(this_, arg0, thiz);
  }
}
