/*
 * Replays TouchImageView.TouchHandler.flingBody from a six-slot state: handler, two MotionEvents,
 * two boxed floats and the JoinPoint, returning the boolean result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchHandlerFlingCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchHandlerFlingCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 3 and 4 go through Conversions.floatValue, so state {h, e1, e2, 1200f, -300f, jp}
      // calls flingBody(h, e1, e2, 1200f, -300f, jp).
      return Conversions.booleanObject(TouchImageView.TouchHandler.flingBody((TouchImageView.TouchHandler)state[0], (MotionEvent)state[1], (MotionEvent)state[2], Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), (JoinPoint)state[5]));
   }
}
