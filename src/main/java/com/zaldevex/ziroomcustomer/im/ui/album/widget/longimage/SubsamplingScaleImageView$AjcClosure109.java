/*
 * Replays SubsamplingScaleImageView.setScaleAndCenter_aroundBody108 for an AspectJ around advice,
 * using a scale and a PointF center stored in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure109 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure109(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The scale in state[1] is unboxed to float; the PointF in state[2] is passed on as stored.
      SubsamplingScaleImageView.setScaleAndCenter_aroundBody108((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (PointF)state[2], (JoinPoint)state[3]);
      return null;
   }
}
