/*
 * Replays TouchImageView.getFloatPairBody with the view, two floats and the JoinPoint from a
 * four-slot state, and hands back the body's result.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewGetFloatPairCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetFloatPairCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is returned without a Conversions step; slots 1 and 2 are unboxed to float.
      return TouchImageView.getFloatPairBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]);
   }
}
