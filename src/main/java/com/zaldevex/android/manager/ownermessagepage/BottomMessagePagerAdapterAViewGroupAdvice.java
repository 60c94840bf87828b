/*
 * Calls createPage with the adapter, the ViewGroup at index 1, an int unboxed from index 2 and the
 * join point at index 3, and returns the body's result directly.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.createPage.
public class BottomMessagePagerAdapterAViewGroupAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAViewGroupAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int is unboxed from state[2], so it must have been boxed when the state array was built.
    return BottomMessagePagerAdapter.createPage((BottomMessagePagerAdapter) state[0], (ViewGroup) state[1],
        Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
