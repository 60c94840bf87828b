/*
 * Lets an AspectJ around advice proceed into SubsamplingScaleImageView.ease_aroundBody100 and
 * gives back its float result boxed as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure101 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure101(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] to state[5] are unboxed in order as int, long, float, float and long; state[0] is
      // the view and state[6] the join point.
      return Conversions.floatObject(SubsamplingScaleImageView.ease_aroundBody100((SubsamplingScaleImageView)state[0], Conversions.intValue(state[1]), Conversions.longValue(state[2]), Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), Conversions.longValue(state[5]), (JoinPoint)state[6]));
   }
}
