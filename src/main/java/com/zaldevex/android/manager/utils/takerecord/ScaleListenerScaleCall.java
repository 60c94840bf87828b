/*
 * Replays TouchImageView.ScaleListener.onScaleBody using the listener in state[0], the detector in
 * state[1] and the JoinPoint in state[2], returning the body's boolean boxed as an Object.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.ScaleGestureDetector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ScaleListenerScaleCall extends org.aspectj.runtime.internal.AroundClosure {
   public ScaleListenerScaleCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter is not read, so only the captured state decides what the body receives.
      return Conversions.booleanObject(TouchImageView.ScaleListener.onScaleBody((TouchImageView.ScaleListener)state[0], (ScaleGestureDetector)state[1], (JoinPoint)state[2]));
   }
}
