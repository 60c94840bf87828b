/*
 * Returns the int from the static PicDeatilActivity.selectPositionOf, boxed, using the stored
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code PicDeatilActivity.getSelectPosition}. */
public class PicDeatilActivityGetSelectPositionInvoker extends AroundClosure {

  public PicDeatilActivityGetSelectPositionInvoker(Object[] state) {
    super(state);
  }

  /**
   * The call target is selectPositionOf rather than a method matching the class name; slot 0 is
   * the activity, slot 1 the JoinPoint, and this.state supplies them rather than the argument.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        PicDeatilActivity.selectPositionOf(((PicDeatilActivity) state0[0]), (JoinPoint) state0[1]));
  }
}
