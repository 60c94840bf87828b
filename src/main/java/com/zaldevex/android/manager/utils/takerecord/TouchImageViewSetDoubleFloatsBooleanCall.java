/*
 * Replays TouchImageView.setDoubleFloatsBooleanBody from a six-slot state: the view, a double, two
 * floats, a boolean and the JoinPoint; run returns null because the body yields no value.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewSetDoubleFloatsBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewSetDoubleFloatsBooleanCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Each primitive slot has its own Conversions call, so state {v, 2.0, 100f, 200f, false, jp}
      // becomes setDoubleFloatsBooleanBody(v, 2.0, 100f, 200f, false, jp).
      TouchImageView.setDoubleFloatsBooleanBody((TouchImageView)state[0], Conversions.doubleValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
