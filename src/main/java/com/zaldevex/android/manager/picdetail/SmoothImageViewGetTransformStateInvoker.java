/*
 * Calls the static SmoothImageView.getTransformState with the stored view and JoinPoint, and
 * returns its result as is.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.getTransformState}. */
public class SmoothImageViewGetTransformStateInvoker extends AroundClosure {

  public SmoothImageViewGetTransformStateInvoker(Object[] state) {
    super(state);
  }

  /**
   * Reads this.state and ignores the argument; slot 0 is the view and slot 1 the JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return SmoothImageView.getTransformState(((SmoothImageView) state0[0]), (JoinPoint) state0[1]);
  }
}
