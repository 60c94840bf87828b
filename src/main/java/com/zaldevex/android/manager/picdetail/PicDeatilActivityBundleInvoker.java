/*
 * Forwards a stored three-slot array to the static PicDeatilActivity.setUpViews and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code PicDeatilActivity.setUpViews}. */
public class PicDeatilActivityBundleInvoker extends AroundClosure {

  public PicDeatilActivityBundleInvoker(Object[] state) {
    super(state);
  }

  /**
   * The slots must hold the PicDeatilActivity, the Bundle and the JoinPoint in that order; the
   * array passed to run is ignored.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    PicDeatilActivity.setUpViews(((PicDeatilActivity) state0[0]), ((Bundle) state0[1]), (JoinPoint) state0[2]);
    return null;
  }
}
