/*
 * Forwards SubsamplingScaleImageView._access$1500_aroundBody146 from an AspectJ around advice,
 * passing the Android Context stored in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure147 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure147(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] must hold a Context or the cast fails; the body returns nothing, so null follows.
      SubsamplingScaleImageView._access$1500_aroundBody146((SubsamplingScaleImageView)state[0], (Context)state[1], (JoinPoint)state[2]);
      return null;
   }
}
