/*
 * Calls the static SmoothImageView.getDrawable with the stored view and JoinPoint, and returns its
 * result unchanged.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.getDrawable}. */
public class SmoothImageViewGetDrawableInvoker extends AroundClosure {

  public SmoothImageViewGetDrawableInvoker(Object[] state) {
    super(state);
  }

  /**
   * The object result needs no boxing; the run argument is unused.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return SmoothImageView.getDrawable(((SmoothImageView) state0[0]), (JoinPoint) state0[1]);
  }
}
