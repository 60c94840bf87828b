/*
 * Forwards the fragment, an int unboxed from slot 1 and the join point from slot 2 to selectPage,
 * which returns nothing, so run yields null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.selectPage.
public class HomeBottomMessageFragmentCIntAdvice extends AroundClosure {
  public HomeBottomMessageFragmentCIntAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order matches selectPage's parameter order, with the join point last.
    HomeBottomMessageFragment.selectPage((HomeBottomMessageFragment) state[0], Conversions.intValue(state[1]),
        (JoinPoint) state[2]);
    return null;
  }
}
