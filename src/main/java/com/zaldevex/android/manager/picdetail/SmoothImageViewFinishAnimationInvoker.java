/*
 * Forwards a stored two-slot array to the static SmoothImageView.finishAnimation and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.finishAnimation}. */
public class SmoothImageViewFinishAnimationInvoker extends AroundClosure {

  public SmoothImageViewFinishAnimationInvoker(Object[] state) {
    super(state);
  }

  /**
   * args is not read; state[0] must be the SmoothImageView and state[1] the JoinPoint, or a cast
   * throws.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.finishAnimation(((SmoothImageView) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
