/*
 * Forwards a stored two-slot array to the static SmoothImageView.transformOut and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.transformOut}. */
public class SmoothImageViewTransformOutInvoker extends AroundClosure {

  public SmoothImageViewTransformOutInvoker(Object[] state) {
    super(state);
  }

  /**
   * The values come from the constructor's array in the order view, then JoinPoint; args plays no
   * part.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.transformOut((SmoothImageView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
