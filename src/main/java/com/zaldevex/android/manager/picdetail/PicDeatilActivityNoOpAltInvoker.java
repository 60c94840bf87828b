/*
 * Forwards a stored two-slot array to the static PicDeatilActivity$1.noOpAlt and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code PicDeatilActivity$1.noOpAlt}. */
public class PicDeatilActivityNoOpAltInvoker extends AroundClosure {

  public PicDeatilActivityNoOpAltInvoker(Object[] state) {
    super(state);
  }

  /**
   * Only the constructor's array is read; slot 0 is the PicDeatilActivity$1 instance and slot 1
   * the JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    PicDeatilActivity$1.noOpAlt(((PicDeatilActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
