/*
 * Proceeds into SubsamplingScaleImageView._access$800_aroundBody138 for an AspectJ around advice
 * and returns its object result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure139 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure139(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is an Object already, so no boxing is done.
      return SubsamplingScaleImageView._access$800_aroundBody138((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
   }
}
