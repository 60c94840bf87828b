/*
 * Forwards a stored six-slot array to the static SmoothImageView.setRect and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code SmoothImageView.setRect}. */
public class SmoothImageViewFourIntInvoker extends AroundClosure {

  public SmoothImageViewFourIntInvoker(Object[] state) {
    super(state);
  }

  /**
   * The layout is view, four boxed ints, then JoinPoint; slots 1 to 4 are unboxed in order, so the
   * state {v, 0, 0, 100, 200, jp} passes 0, 0, 100, 200.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SmoothImageView.setRect(
        ((SmoothImageView) state[0]),
        Conversions.intValue(state[1]),
        Conversions.intValue(state[2]),
        Conversions.intValue(state[3]),
        Conversions.intValue(state[4]),
        (JoinPoint) state[5]);
    return null;
  }
}
