/*
 * Proceeds into SubsamplingScaleImageView.easeOutQuad_aroundBody102 with values held in the
 * closure state and returns the float it computes, boxed for the AspectJ runtime.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure103 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure103(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unboxes state[1] to state[4] as long, float, float and long; a wrong wrapper type in any
      // slot fails at this call.
      return Conversions.floatObject(SubsamplingScaleImageView.easeOutQuad_aroundBody102((SubsamplingScaleImageView)state[0], Conversions.longValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.longValue(state[4]), (JoinPoint)state[5]));
   }
}
