/*
 * Lets AspectJ around advice resume the scale-change call: run unpacks the listener, a float, an
 * int and the join point from state and passes them to onScaleChanged_aroundBody2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$DefaultOnStateChangedListener$AjcClosure3 extends AroundClosure {
  public SubsamplingScaleImageView$DefaultOnStateChangedListener$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 1 and 2 hold boxed primitives; floatValue and intValue turn them back into float and
    // int.
    SubsamplingScaleImageView.DefaultOnStateChangedListener.onScaleChanged_aroundBody2(
        (SubsamplingScaleImageView.DefaultOnStateChangedListener) state[0],
        Conversions.floatValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
