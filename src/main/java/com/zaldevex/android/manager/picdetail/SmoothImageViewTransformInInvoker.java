/*
 * Forwards a stored two-slot array to the static SmoothImageView.transformIn and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.transformIn}. */
public class SmoothImageViewTransformInInvoker extends AroundClosure {

  public SmoothImageViewTransformInInvoker(Object[] state) {
    super(state);
  }

  /**
   * args is ignored; a state array with fewer than two slots throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.transformIn((SmoothImageView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
