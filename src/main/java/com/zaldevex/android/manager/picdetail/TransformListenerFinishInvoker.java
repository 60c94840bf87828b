/*
 * Forwards a stored two-slot array to the static SmoothImageView.TransformListener.finish and
 * returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.TransformListener.finish}. */
public class TransformListenerFinishInvoker extends AroundClosure {

  public TransformListenerFinishInvoker(Object[] state) {
    super(state);
  }

  /**
   * state[0] must be a SmoothImageView.TransformListener and state[1] a JoinPoint; the args array
   * is never read.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.TransformListener.finish(
        ((SmoothImageView.TransformListener) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
