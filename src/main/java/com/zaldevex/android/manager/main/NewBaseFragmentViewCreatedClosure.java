/*
 * AspectJ around-closure whose state holds the NewBaseFragment, a View, a Bundle and the
 * JoinPoint, in that order; run forwards them to trackViewCreated and returns null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewBaseFragmentViewCreatedClosure extends AroundClosure {
  public NewBaseFragmentViewCreatedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewBaseFragment.trackViewCreated((NewBaseFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
    return null;
  }
}
