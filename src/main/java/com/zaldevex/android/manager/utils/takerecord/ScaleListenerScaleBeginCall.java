/*
 * Replays TouchImageView.ScaleListener.onScaleBeginBody with the stored listener,
 * ScaleGestureDetector and JoinPoint, turning its boolean result into the Object that
 * AroundClosure.run must return.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.ScaleGestureDetector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ScaleListenerScaleBeginCall extends org.aspectj.runtime.internal.AroundClosure {
   public ScaleListenerScaleBeginCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // booleanObject boxes the primitive answer, so a false from the body reaches the caller as a
      // Boolean object rather than as null.
      return Conversions.booleanObject(TouchImageView.ScaleListener.onScaleBeginBody((TouchImageView.ScaleListener)state[0], (ScaleGestureDetector)state[1], (JoinPoint)state[2]));
   }
}
