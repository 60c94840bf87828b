/*
 * Proceeds into SubsamplingScaleImageView.animateScaleAndCenter_aroundBody124 with a float scale
 * and a PointF from the closure state and returns the resulting object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure125 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure125(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is unboxed to float, and state[2] is cast to PointF.
      return SubsamplingScaleImageView.animateScaleAndCenter_aroundBody124((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (PointF)state[2], (JoinPoint)state[3]);
   }
}
