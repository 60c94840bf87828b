/*
 * Proceeds into SubsamplingScaleImageView.easeInOutQuad_aroundBody104 with values held in the
 * closure state and returns the float it computes, boxed for the AspectJ runtime.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure105 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure105(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unboxes state[1] to state[4] as long, float, float and long; state[5] is the join point.
      return Conversions.floatObject(SubsamplingScaleImageView.easeInOutQuad_aroundBody104((SubsamplingScaleImageView)state[0], Conversions.longValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.longValue(state[4]), (JoinPoint)state[5]));
   }
}
