/*
 * Replays TouchImageView.ScaleListener.onScaleEndBody with the listener, detector and JoinPoint
 * held in the captured state array; the body has no result, so run hands back null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.ScaleGestureDetector;

import org.aspectj.lang.JoinPoint;

public class ScaleListenerScaleEndCall extends org.aspectj.runtime.internal.AroundClosure {
   public ScaleListenerScaleEndCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A state array with fewer than three slots fails here with ArrayIndexOutOfBoundsException,
      // and a wrong type in any slot with ClassCastException.
      TouchImageView.ScaleListener.onScaleEndBody((TouchImageView.ScaleListener)state[0], (ScaleGestureDetector)state[1], (JoinPoint)state[2]);
      return null;
   }
}
