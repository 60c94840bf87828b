/*
 * Replays onTabClicked with the fragment at index 0, the View at index 1 and the join point at
 * index 2, and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.onTabClicked.
public class HomeBottomMessageFragmentBViewAdvice extends AroundClosure {
  public HomeBottomMessageFragmentBViewAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The View is cast without a check, so a wrong type in slot 1 throws ClassCastException.
    HomeBottomMessageFragment.onTabClicked((HomeBottomMessageFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
