/*
 * Proceeds into SubsamplingScaleImageView._access$1000_aroundBody142 for an AspectJ around advice,
 * reading only the view and join point, and returns the float result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure143 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure143(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive float is boxed with Conversions.floatObject before it is returned.
      return Conversions.floatObject(SubsamplingScaleImageView._access$1000_aroundBody142((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]));
   }
}
