/*
 * Forwards a stored two-slot array to the static PicDeatilActivity$1.noOp and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code PicDeatilActivity$1.noOp}. */
public class PicDeatilActivityNoOpInvoker extends AroundClosure {

  public PicDeatilActivityNoOpInvoker(Object[] state) {
    super(state);
  }

  /**
   * The run argument is ignored; the casts fail if slot 0 is not a PicDeatilActivity$1 or slot 1
   * is not a JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    PicDeatilActivity$1.noOp(((PicDeatilActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
