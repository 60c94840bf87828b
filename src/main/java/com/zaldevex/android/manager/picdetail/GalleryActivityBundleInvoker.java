/*
 * Forwards a stored three-slot array to the static GalleryActivity.doOnCreate and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryActivity.doOnCreate}. */
public class GalleryActivityBundleInvoker extends AroundClosure {

  public GalleryActivityBundleInvoker(Object[] state) {
    super(state);
  }

  /**
   * Reads this.state, not the run argument; the slots must hold the activity, the Bundle and the
   * JoinPoint in that order, or a cast fails.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryActivity.doOnCreate(
        ((GalleryActivity) state0[0]), ((Bundle) state0[1]), (JoinPoint) state0[2]);
    return null;
  }
}
