/*
 * AspectJ around-closure whose state holds the NewBaseFragment, a boxed boolean and the JoinPoint.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewBaseFragmentBooleanClosure extends AroundClosure {
  public NewBaseFragmentBooleanClosure(Object[] args) {
    super(args);
  }

  /**
   * Unboxes the flag with Conversions.booleanValue before calling trackHiddenChanged, then returns
   * null.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewBaseFragment.trackHiddenChanged((NewBaseFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
