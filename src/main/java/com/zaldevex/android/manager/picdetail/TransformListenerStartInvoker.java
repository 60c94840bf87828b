/*
 * Forwards a stored two-slot array to the static SmoothImageView.TransformListener.start and
 * returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.TransformListener.start}. */
public class TransformListenerStartInvoker extends AroundClosure {

  public TransformListenerStartInvoker(Object[] state) {
    super(state);
  }

  /**
   * Uses this.state only, in the order listener, then JoinPoint; a wrong type in either slot
   * throws ClassCastException.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.TransformListener.start(
        ((SmoothImageView.TransformListener) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
