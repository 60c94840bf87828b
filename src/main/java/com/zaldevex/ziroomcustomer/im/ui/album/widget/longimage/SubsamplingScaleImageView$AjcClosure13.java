/*
 * Runs SubsamplingScaleImageView.doubleTapZoom_aroundBody12 for an AspectJ around advice, passing
 * two PointF values kept in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure13 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure13(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] and state[2] are both PointF, so the first two casts must keep this order.
      SubsamplingScaleImageView.doubleTapZoom_aroundBody12((SubsamplingScaleImageView)state[0], (PointF)state[1], (PointF)state[2], (JoinPoint)state[3]);
      return null;
   }
}
