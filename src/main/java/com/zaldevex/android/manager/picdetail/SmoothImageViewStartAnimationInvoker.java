/*
 * Forwards a stored two-slot array to the static SmoothImageView.startAnimation and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.startAnimation}. */
public class SmoothImageViewStartAnimationInvoker extends AroundClosure {

  public SmoothImageViewStartAnimationInvoker(Object[] state) {
    super(state);
  }

  /**
   * Only this.state is used; state[0] must be the SmoothImageView and state[1] the JoinPoint.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.startAnimation(((SmoothImageView) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
