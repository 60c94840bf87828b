/*
 * Forwards a stored two-slot array to the static GalleryActivity$1.returnToMaintenance and always
 * returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryActivity$1.returnToMaintenance}. */
public class GalleryActivityReturnToMaintenanceInvoker extends AroundClosure {

  public GalleryActivityReturnToMaintenanceInvoker(Object[] state) {
    super(state);
  }

  /**
   * The state parameter is shadowed by state0, which is read from the field, so only values
   * supplied to the constructor reach the call; the order is instance, then JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryActivity$1.returnToMaintenance(((GalleryActivity$1) state0[0]), (JoinPoint) state0[1]);
    return null;
  }
}
