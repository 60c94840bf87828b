/*
 * Returns the int from the static PicDeatilActivity.typeOf as a boxed Integer, using the stored
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code PicDeatilActivity.getType}. */
public class PicDeatilActivityGetTypeInvoker extends AroundClosure {

  public PicDeatilActivityGetTypeInvoker(Object[] state) {
    super(state);
  }

  /**
   * The call goes to typeOf, not getType; the arguments come from this.state in the order
   * activity, then JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        PicDeatilActivity.typeOf(((PicDeatilActivity) state0[0]), (JoinPoint) state0[1]));
  }
}
