/*
 * Forwards a stored three-slot array to the static SmoothImageView.setBackgroundAlpha and returns
 * null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code SmoothImageView.setBackgroundAlpha}. */
public class SmoothImageViewSetBackgroundAlphaInvoker extends AroundClosure {

  public SmoothImageViewSetBackgroundAlphaInvoker(Object[] state) {
    super(state);
  }

  /**
   * Slot 0 is the view, slot 1 a boxed int unboxed with Conversions.intValue, and slot 2 the
   * JoinPoint; args is not read.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.setBackgroundAlpha(
        ((SmoothImageView) state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
