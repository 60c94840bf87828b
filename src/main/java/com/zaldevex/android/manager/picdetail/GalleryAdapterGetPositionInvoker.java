/*
 * Calls the static GalleryAdapter.getPosition with the stored adapter and JoinPoint, and returns
 * the int result boxed.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryAdapter.getPosition}. */
public class GalleryAdapterGetPositionInvoker extends AroundClosure {

  public GalleryAdapterGetPositionInvoker(Object[] state) {
    super(state);
  }

  /**
   * The state layout is adapter, then JoinPoint; intObject turns, for example, position 2 into
   * Integer 2 so it fits the Object return type.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        GalleryAdapter.getPosition(((GalleryAdapter) state0[0]), (JoinPoint) state0[1]));
  }
}
