/*
 * Calls the static SmoothImageView.getPixelOffset with a stored view, int and JoinPoint, and
 * returns the int result boxed.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code SmoothImageView.getPixelOffset}. */
public class SmoothImageViewGetPixelOffsetInvoker extends AroundClosure {

  public SmoothImageViewGetPixelOffsetInvoker(Object[] state) {
    super(state);
  }

  /**
   * Slot 1 is unboxed by Conversions.intValue before the call, and the result is boxed again by
   * intObject, since run works only in Objects.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        SmoothImageView.getPixelOffset(
            ((SmoothImageView) state0[0]), Conversions.intValue(state0[1]), (JoinPoint) state0[2]));
  }
}
