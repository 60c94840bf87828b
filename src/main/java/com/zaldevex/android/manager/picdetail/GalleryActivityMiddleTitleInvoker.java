/*
 * Forwards a stored two-slot array to the static GalleryActivity$1.noOpMiddleTitle and returns
 * null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryActivity$1.noOpMiddleTitle}. */
public class GalleryActivityMiddleTitleInvoker extends AroundClosure {

  public GalleryActivityMiddleTitleInvoker(Object[] state) {
    super(state);
  }

  /**
   * Uses the array given to the constructor, not the one passed here; slot 0 is the
   * GalleryActivity$1 and slot 1 the JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryActivity$1.noOpMiddleTitle(((GalleryActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
