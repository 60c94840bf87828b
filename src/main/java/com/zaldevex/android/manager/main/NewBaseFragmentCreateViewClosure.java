/*
 * AspectJ around-closure whose state holds the NewBaseFragment, LayoutInflater, ViewGroup, Bundle
 * and JoinPoint, in that order.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewBaseFragmentCreateViewClosure extends AroundClosure {
  public NewBaseFragmentCreateViewClosure(Object[] args) {
    super(args);
  }

  /**
   * Returns whatever createFragmentView returns, so the advice receives the created view as its
   * result.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return NewBaseFragment.createFragmentView((NewBaseFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
  }
}
