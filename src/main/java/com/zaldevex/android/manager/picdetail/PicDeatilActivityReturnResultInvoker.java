/*
 * Forwards a stored two-slot array to the static PicDeatilActivity$1.returnResultAndFinish and
 * returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code PicDeatilActivity$1.returnResultAndFinish}. */
public class PicDeatilActivityReturnResultInvoker extends AroundClosure {

  public PicDeatilActivityReturnResultInvoker(Object[] state) {
    super(state);
  }

  /**
   * The arguments come from this.state in the order instance, then JoinPoint; the state parameter
   * is shadowed and unused.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    PicDeatilActivity$1.returnResultAndFinish(((PicDeatilActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
