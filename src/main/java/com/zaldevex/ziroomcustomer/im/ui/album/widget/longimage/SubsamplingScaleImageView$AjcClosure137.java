/*
 * Proceeds into SubsamplingScaleImageView._access$700_aroundBody136 for an AspectJ around advice,
 * reading only the view and join point, and returns the boolean result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure137 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure137(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is boxed, because run must return an Object.
      return Conversions.booleanObject(SubsamplingScaleImageView._access$700_aroundBody136((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]));
   }
}
