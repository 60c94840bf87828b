/*
 * Lets an AspectJ around advice proceed into
 * SubsamplingScaleImageView.requestDisallowInterceptTouchEvent_aroundBody10 with a boolean flag
 * held in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure11 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure11(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is unboxed to a primitive boolean before the call; the run parameter is not read.
      SubsamplingScaleImageView.requestDisallowInterceptTouchEvent_aroundBody10((SubsamplingScaleImageView)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
