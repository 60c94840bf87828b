/*
 * Lets an AspectJ around advice proceed into SubsamplingScaleImageView._access$000_aroundBody126
 * and returns its object result as it is.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure127 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure127(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only state[0] and state[1] are read: the view and the join point.
      return SubsamplingScaleImageView._access$000_aroundBody126((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
   }
}
