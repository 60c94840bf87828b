/*
 * Forwards a stored two-slot array to the static GalleryActivity$1.finishActivity and returns
 * null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryActivity$1.finishActivity}. */
public class GalleryActivityFinishActivityInvoker extends AroundClosure {

  public GalleryActivityFinishActivityInvoker(Object[] state) {
    super(state);
  }

  /**
   * The args parameter is never read; state[0] must be the GalleryActivity$1 instance and state[1]
   * the JoinPoint.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    GalleryActivity$1.finishActivity(((GalleryActivity$1) state[0]), (JoinPoint) state[1]);
    return null;
  }
}
