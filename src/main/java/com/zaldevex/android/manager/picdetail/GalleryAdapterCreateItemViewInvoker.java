/*
 * Calls the static GalleryAdapter.createItemView with four stored values and passes its Object
 * result straight back.
 */
package com.zaldevex.android.manager.picdetail;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code GalleryAdapter.createItemView}. */
public class GalleryAdapterCreateItemViewInvoker extends AroundClosure {

  public GalleryAdapterCreateItemViewInvoker(Object[] state) {
    super(state);
  }

  /**
   * The layout is adapter, ViewGroup, position, JoinPoint; slot 2 is unboxed with
   * Conversions.intValue, so a boxed Integer 3 arrives as the int 3.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return GalleryAdapter.createItemView(
        ((GalleryAdapter) state0[0]),
        ((ViewGroup) state0[1]),
        Conversions.intValue(state0[2]),
        (JoinPoint) state0[3]);
  }
}
