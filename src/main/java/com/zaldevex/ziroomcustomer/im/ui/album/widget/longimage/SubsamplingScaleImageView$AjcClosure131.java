/*
 * Forwards SubsamplingScaleImageView._access$201_aroundBody130 from an AspectJ around advice,
 * passing the View.OnLongClickListener stored in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure131 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure131(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A state[1] that is not an OnLongClickListener throws ClassCastException here; null is
      // returned afterwards.
      SubsamplingScaleImageView._access$201_aroundBody130((SubsamplingScaleImageView)state[0], (View.OnLongClickListener)state[1], (JoinPoint)state[2]);
      return null;
   }
}
