/*
 * Forwards a stored two-slot array to the static PicDeatilActivity$1.finishActivity and returns
 * null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code PicDeatilActivity$1.finishActivity}. */
public class PicDeatilActivityFinishActivityInvoker extends AroundClosure {

  public PicDeatilActivityFinishActivityInvoker(Object[] state) {
    super(state);
  }

  /**
   * args is never read; state[0] must be the PicDeatilActivity$1 instance and state[1] the
   * JoinPoint.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PicDeatilActivity$1.finishActivity(((PicDeatilActivity$1) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
