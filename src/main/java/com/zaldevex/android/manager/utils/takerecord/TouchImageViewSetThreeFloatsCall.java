/*
 * Replays TouchImageView.setThreeFloatsBody with the view, three floats and the JoinPoint held in
 * the captured state; the body has no result, so null is returned.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewSetThreeFloatsCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewSetThreeFloatsCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State {view, 1f, 0.5f, 0.5f, jp} becomes setThreeFloatsBody(view, 1f, 0.5f, 0.5f, jp); the
      // args parameter is not read.
      TouchImageView.setThreeFloatsBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
