/*
 * Calls the static SmoothImageView.getPixelSize with a stored view, int and JoinPoint, and returns
 * the int result boxed.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code SmoothImageView.getPixelSize}. */
public class SmoothImageViewGetPixelSizeInvoker extends AroundClosure {

  public SmoothImageViewGetPixelSizeInvoker(Object[] state) {
    super(state);
  }

  /**
   * The layout is view, boxed int, then JoinPoint; the int is unboxed going in and the result is
   * boxed coming out.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        SmoothImageView.getPixelSize(
            ((SmoothImageView) state0[0]), Conversions.intValue(state0[1]), (JoinPoint) state0[2]));
  }
}
