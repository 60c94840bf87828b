/*
 * Calls the static GalleryActivity.getPosition with the stored activity and JoinPoint, and hands
 * back its int result boxed.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryActivity.getPosition}. */
public class GalleryActivityGetPositionInvoker extends AroundClosure {

  public GalleryActivityGetPositionInvoker(Object[] state) {
    super(state);
  }

  /**
   * Conversions.intObject wraps the primitive int as an Integer because run must return Object;
   * the slot order is activity, then JoinPoint.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        GalleryActivity.getPosition(((GalleryActivity) state0[0]), (JoinPoint) state0[1]));
  }
}
