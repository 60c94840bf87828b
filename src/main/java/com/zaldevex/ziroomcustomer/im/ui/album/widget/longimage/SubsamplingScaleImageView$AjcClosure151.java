/*
 * Proceeds into SubsamplingScaleImageView._access$1702_aroundBody150 with a PointF from the
 * closure state and returns the object that body produces.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure151 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure151(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is cast to PointF and the result passes through without boxing.
      return SubsamplingScaleImageView._access$1702_aroundBody150((SubsamplingScaleImageView)state[0], (PointF)state[1], (JoinPoint)state[2]);
   }
}
