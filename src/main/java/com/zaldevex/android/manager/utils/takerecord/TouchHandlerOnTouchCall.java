/*
 * Replays TouchImageView.TouchHandler.onTouchBody with the handler, MotionEvent and JoinPoint from
 * the captured state, returning the body's boolean as a boxed Object.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchHandlerOnTouchCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchHandlerOnTouchCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter is not read; slots 0, 1 and 2 must hold the handler, the event and the
      // JoinPoint, or a cast fails.
      return Conversions.booleanObject(TouchImageView.TouchHandler.onTouchBody((TouchImageView.TouchHandler)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
   }
}
