/*
 * Calls onTabChanged with the fragment, the View at index 1 and the join point at index 2, and
 * reports null to the advice.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.onTabChanged.
public class HomeBottomMessageFragmentCViewAdvice extends AroundClosure {
  public HomeBottomMessageFragmentCViewAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same three-slot layout as the onTabClicked closure; only the target body differs.
    HomeBottomMessageFragment.onTabChanged((HomeBottomMessageFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
