/*
 * Replays TouchImageView.TouchListener.onTouchBody with the listener, the touched View, the
 * MotionEvent and the JoinPoint, returning the body's boolean boxed as an Object.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchListenerCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchListenerCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is listener, View, event, JoinPoint; swapping the View and MotionEvent
      // slots would make a cast throw ClassCastException.
      return Conversions.booleanObject(TouchImageView.TouchListener.onTouchBody((TouchImageView.TouchListener)state[0], (View)state[1], (MotionEvent)state[2], (JoinPoint)state[3]));
   }
}
