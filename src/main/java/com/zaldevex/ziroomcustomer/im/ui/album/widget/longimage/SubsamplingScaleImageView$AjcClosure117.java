/*
 * Proceeds into SubsamplingScaleImageView.hasImage_aroundBody116 for an AspectJ around advice and
 * returns its boolean answer.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure117 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure117(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive boolean is boxed because run must return an Object.
      return Conversions.booleanObject(SubsamplingScaleImageView.hasImage_aroundBody116((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]));
   }
}
