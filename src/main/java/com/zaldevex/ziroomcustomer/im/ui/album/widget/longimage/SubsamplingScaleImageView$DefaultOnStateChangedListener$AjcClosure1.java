/*
 * Lets AspectJ around advice resume the center-change call: run rebuilds the listener, PointF, int
 * and join point from state and hands them to onCenterChanged_aroundBody0, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$DefaultOnStateChangedListener$AjcClosure1 extends AroundClosure {
  public SubsamplingScaleImageView$DefaultOnStateChangedListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int in slot 2 is kept boxed in the Object array, so Conversions.intValue unboxes it
    // before the call.
    SubsamplingScaleImageView.DefaultOnStateChangedListener.onCenterChanged_aroundBody0(
        (SubsamplingScaleImageView.DefaultOnStateChangedListener) state[0],
        (android.graphics.PointF) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
