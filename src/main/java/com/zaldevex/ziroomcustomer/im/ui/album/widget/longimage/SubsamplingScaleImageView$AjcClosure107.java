/*
 * Forwards a debug call, a message string plus its argument array, from an AspectJ around advice
 * to SubsamplingScaleImageView.debug_aroundBody106.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure107 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure107(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SubsamplingScaleImageView.debug_aroundBody106((SubsamplingScaleImageView)state[0], (String)state[1], (Object[])state[2], (JoinPoint)state[3]);
      // The body returns nothing, so proceed yields null.
      return null;
   }
}
