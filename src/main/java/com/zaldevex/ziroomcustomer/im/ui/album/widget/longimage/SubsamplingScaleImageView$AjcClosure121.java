/*
 * Proceeds into SubsamplingScaleImageView.animateCenter_aroundBody120 with a PointF from the
 * closure state and returns whatever object that body produces.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure121 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure121(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is an Object already, so no boxing is needed.
      return SubsamplingScaleImageView.animateCenter_aroundBody120((SubsamplingScaleImageView)state[0], (PointF)state[1], (JoinPoint)state[2]);
   }
}
