/*
 * Replays handleUpdateClick on the adapter at index 0, with the View at index 1 and the join point
 * at index 2.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.handleUpdateClick.
public class BottomMessagePagerAdapterAViewAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAViewAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The View comes from the captured state, not from run's own args.
    BottomMessagePagerAdapter.handleUpdateClick((BottomMessagePagerAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
