/*
 * Forwards a stored three-slot array to the static GalleryAdapter$1.finishOnTransformComplete and
 * returns null.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryAdapter$1.finishOnTransformComplete}. */
public class GalleryAdapterTransformCompleteInvoker extends AroundClosure {

  public GalleryAdapterTransformCompleteInvoker(Object[] state) {
    super(state);
  }

  /**
   * Slot 0 is the GalleryAdapter$1 instance, slot 1 a boxed int unboxed with Conversions.intValue,
   * and slot 2 the JoinPoint; the run argument is not read.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryAdapter$1.finishOnTransformComplete(
        ((GalleryAdapter$1) state0[0]), Conversions.intValue(state0[1]), (JoinPoint) state0[2]);
    return null;
  }
}
