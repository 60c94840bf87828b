/*
 * Passes the pager, the KeyEvent captured in state[1] and the join point to onKeyDownBody.
 */
package com.zaldevex.android.manager.view;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LazyViewPagerOnKeyDownClosure extends AroundClosure {
  public LazyViewPagerOnKeyDownClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    LazyViewPager this_ = (LazyViewPager) state[0];
    KeyEvent arg0 = (KeyEvent) state[1];
    JoinPoint thiz = (JoinPoint) state[2];
    // Its boolean result is boxed with Conversions.booleanObject so the aspect receives an Object.
    return Conversions.booleanObject(LazyViewPager.onKeyDownBody(this_, arg0, thiz));
  }
}
