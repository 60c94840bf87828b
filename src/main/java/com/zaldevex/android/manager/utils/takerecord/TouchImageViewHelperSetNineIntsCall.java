/*
 * Replays TouchImageView.ZoomHelper.setNineIntsBody with the helper, eight int values and the
 * JoinPoint, so the captured state array needs ten entries.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewHelperSetNineIntsCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewHelperSetNineIntsCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 through 8 are each unboxed with Conversions.intValue and passed in that order, and
      // slot 9 holds the JoinPoint; shifting any slot changes which parameter receives which value
      // or breaks the final cast.
      TouchImageView.ZoomHelper.setNineIntsBody((TouchImageView.ZoomHelper)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint)state[9]);
      return null;
   }
}
