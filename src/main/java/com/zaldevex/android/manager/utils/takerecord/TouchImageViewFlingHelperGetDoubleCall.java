/*
 * Replays TouchImageView.AnimationHelper.getDoubleBody with the helper, one float and the
 * JoinPoint from the captured state, returning the double result boxed as an Object.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewFlingHelperGetDoubleCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewFlingHelperGetDoubleCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State {helper, 0.25f, jp} becomes getDoubleBody(helper, 0.25f, jp);
      // Conversions.doubleObject then wraps the primitive result.
      return Conversions.doubleObject(TouchImageView.AnimationHelper.getDoubleBody((TouchImageView.AnimationHelper)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
   }
}
