/*
 * Calls getActivity for the adapter in slot 0, with the join point from slot 1, and passes the
 * result through.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getActivity.
public class BottomMessagePagerAdapterLAdvice extends AroundClosure {
  public BottomMessagePagerAdapterLAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The reference result needs no conversion, unlike the closures that return an int.
    return BottomMessagePagerAdapter.getActivity((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
  }
}
