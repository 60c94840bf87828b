/*
 * Forwards a stored two-slot array to the static GalleryActivity$1.noOpRightTitle and returns
 * null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryActivity$1.noOpRightTitle}. */
public class GalleryActivityRightTitleInvoker extends AroundClosure {

  public GalleryActivityRightTitleInvoker(Object[] state) {
    super(state);
  }

  /**
   * Only this.state is read; state0[0] must be a GalleryActivity$1 and state0[1] a JoinPoint, or
   * the cast throws.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryActivity$1.noOpRightTitle(((GalleryActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
