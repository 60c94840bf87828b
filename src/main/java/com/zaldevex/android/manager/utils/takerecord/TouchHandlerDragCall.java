/*
 * Replays TouchImageView.TouchHandler.dragBody with the handler, MotionEvent and JoinPoint stored
 * in the closure, returning the body's boolean boxed for the Object-typed run.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchHandlerDragCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchHandlerDragCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the captured state is used; the args parameter is ignored, and the boolean is boxed
      // by Conversions.booleanObject.
      return Conversions.booleanObject(TouchImageView.TouchHandler.dragBody((TouchImageView.TouchHandler)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
   }
}
