/*
 * Lets an AspectJ around advice proceed into SubsamplingScaleImageView._access$102_aroundBody128
 * with an int from the closure state, returning the int result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure129 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure129(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is unboxed on the way in, and the int result is boxed on the way out.
      return Conversions.intObject(SubsamplingScaleImageView._access$102_aroundBody128((SubsamplingScaleImageView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
