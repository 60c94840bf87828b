/*
 * Replays TouchImageView.ZoomHelper.setBooleanBody with the helper, a boolean and the JoinPoint
 * taken from the captured state, returning null because the body has no result.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewHelperSetBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewHelperSetBooleanCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed by Conversions.booleanValue, so state {helper, Boolean.TRUE, jp} becomes
      // setBooleanBody(helper, true, jp).
      TouchImageView.ZoomHelper.setBooleanBody((TouchImageView.ZoomHelper)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
