/*
 * Replays TouchImageView.getFloatsBooleanBody from a five-slot state: the view, two floats, a
 * boolean and the JoinPoint, returning the body's result as is.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewGetFloatsBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetFloatsBooleanCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State {view, 10f, 20f, Boolean.TRUE, jp} becomes getFloatsBooleanBody(view, 10f, 20f,
      // true, jp).
      return TouchImageView.getFloatsBooleanBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
   }
}
