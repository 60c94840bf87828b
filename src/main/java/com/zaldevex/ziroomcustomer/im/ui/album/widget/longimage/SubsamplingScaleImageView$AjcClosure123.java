/*
 * Proceeds into SubsamplingScaleImageView.animateScale_aroundBody122 with a scale from the closure
 * state and returns the object that body produces.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure123 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure123(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the float argument needs unboxing; the return value passes through unchanged.
      return SubsamplingScaleImageView.animateScale_aroundBody122((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
   }
}
