/*
 * Replays TouchImageView.TouchHandler.checkBody for one MotionEvent, taking handler, event and
 * JoinPoint from state slots 0 to 2 and boxing the boolean answer.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchHandlerCheckCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchHandlerCheckCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts follow the slot order the state was filled in; a MotionEvent in slot 0 instead
      // of the handler would throw ClassCastException.
      return Conversions.booleanObject(TouchImageView.TouchHandler.checkBody((TouchImageView.TouchHandler)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
   }
}
