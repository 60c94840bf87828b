/*
 * Replays TouchImageView.AnimationHelper.setFloatBody with the helper, a float and the JoinPoint
 * taken from the captured state; the body has no result, so run returns null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewFlingHelperSetFloatCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewFlingHelperSetFloatCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State {helper, 1.5f, jp} becomes setFloatBody(helper, 1.5f, jp), with slot 1 unboxed by
      // Conversions.floatValue.
      TouchImageView.AnimationHelper.setFloatBody((TouchImageView.AnimationHelper)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
