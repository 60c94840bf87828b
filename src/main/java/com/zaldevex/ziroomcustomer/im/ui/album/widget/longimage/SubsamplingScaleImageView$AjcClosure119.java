/*
 * Forwards SubsamplingScaleImageView.sendStateChanged_aroundBody118 from an AspectJ around advice,
 * passing a float, a PointF and an int held in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure119 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure119(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is unboxed to float and state[3] to int; the PointF in state[2] goes through as
      // stored, and null is returned afterwards.
      SubsamplingScaleImageView.sendStateChanged_aroundBody118((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (PointF)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
