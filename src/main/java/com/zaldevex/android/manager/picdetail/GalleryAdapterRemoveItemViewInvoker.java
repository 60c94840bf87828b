/*
 * Forwards a stored five-slot array to the static GalleryAdapter.removeItemView and returns null.
 */
package com.zaldevex.android.manager.picdetail;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryAdapter.removeItemView}. */
public class GalleryAdapterRemoveItemViewInvoker extends AroundClosure {

  public GalleryAdapterRemoveItemViewInvoker(Object[] state) {
    super(state);
  }

  /**
   * The layout is adapter, ViewGroup, boxed int position, an Object passed through without a cast,
   * and JoinPoint; only slot 2 is unboxed, via Conversions.intValue.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    GalleryAdapter.removeItemView(
        ((GalleryAdapter) state0[0]),
        ((ViewGroup) state0[1]),
        Conversions.intValue(state0[2]),
        state0[3],
        (JoinPoint) state0[4]);
    return null;
  }
}
