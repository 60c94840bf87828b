/*
 * Calls isViewFromObjectBody with the pager, the View captured in state[1] and the join point, and
 * returns its result to the aspect as is.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyViewPagerIsViewFromObjectClosure extends AroundClosure {
  public LazyViewPagerIsViewFromObjectClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    View arg0 = (View) state[1];
    JoinPoint thiz = (JoinPoint) state[2];
    return LazyViewPager.isViewFromObjectBody(this_, arg0, thiz);
  }
}
