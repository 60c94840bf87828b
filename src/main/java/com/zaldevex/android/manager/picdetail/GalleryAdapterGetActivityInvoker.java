/*
 * Calls the static GalleryAdapter.getActivity with the stored adapter and JoinPoint, and returns
 * whatever it yields unchanged.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code GalleryAdapter.getActivity}. */
public class GalleryAdapterGetActivityInvoker extends AroundClosure {

  public GalleryAdapterGetActivityInvoker(Object[] state) {
    super(state);
  }

  /**
   * No boxing is needed because the result is already an object; the run argument is unused.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return GalleryAdapter.getActivity(((GalleryAdapter) state0[0]), (JoinPoint) state0[1]);
  }
}
