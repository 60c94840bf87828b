/*
 * Lets an AspectJ around advice proceed into SubsamplingScaleImageView.onReady_aroundBody112,
 * taking only the view and join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure113 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure113(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SubsamplingScaleImageView.onReady_aroundBody112((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
      // Nothing is returned by the body, so null goes back.
      return null;
   }
}
