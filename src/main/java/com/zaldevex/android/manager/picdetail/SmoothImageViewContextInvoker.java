/*
 * Returns the int from the static SmoothImageView.getStatusBarHeight, boxed, computed from a
 * stored Context and JoinPoint.
 */
package com.zaldevex.android.manager.picdetail;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that runs the woven body of {@code SmoothImageView.getStatusBarHeight}. */
public class SmoothImageViewContextInvoker extends AroundClosure {

  public SmoothImageViewContextInvoker(Object[] state) {
    super(state);
  }

  /**
   * Slot 0 is cast to Context rather than to a view, so any Context subclass fits;
   * Conversions.intObject boxes the int for the Object return.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return Conversions.intObject(
        SmoothImageView.getStatusBarHeight(((Context) state0[0]), (JoinPoint) state0[1]));
  }
}
