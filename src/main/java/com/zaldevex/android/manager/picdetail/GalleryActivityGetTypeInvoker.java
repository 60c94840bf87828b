/*
 * Calls the static GalleryActivity.getType with the stored activity and JoinPoint, and returns its
 * int result as a boxed Integer.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryActivity.getType}. */
public class GalleryActivityGetTypeInvoker extends AroundClosure {

  public GalleryActivityGetTypeInvoker(Object[] state) {
    super(state);
  }

  /**
   * Ignores the run argument; a state array with fewer than two slots throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        GalleryActivity.getType(((GalleryActivity) state0[0]), (JoinPoint) state0[1]));
  }
}
