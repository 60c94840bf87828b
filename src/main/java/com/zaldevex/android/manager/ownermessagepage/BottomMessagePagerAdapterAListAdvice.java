/*
 * Forwards the adapter, the list at index 1 and the join point at index 2 to the static
 * updateEmptyView body.
 */
package com.zaldevex.android.manager.ownermessagepage;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.updateEmptyView.
public class BottomMessagePagerAdapterAListAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAListAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BottomMessagePagerAdapter.updateEmptyView((BottomMessagePagerAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
    // The target returns nothing, so the closure reports null to the advice that proceeded.
    return null;
  }
}
