/*
 * AspectJ around-closure that casts its two state slots to NewBaseFragment and JoinPoint, runs
 * trackResume and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewBaseFragmentClosureC extends AroundClosure {
  public NewBaseFragmentClosureC(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewBaseFragment.trackResume((NewBaseFragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
