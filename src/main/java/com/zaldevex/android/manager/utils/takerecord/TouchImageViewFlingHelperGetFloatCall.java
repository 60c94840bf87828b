/*
 * Replays TouchImageView.AnimationHelper.getFloatBody with the helper and JoinPoint from the
 * two-slot state, boxing the float it returns.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewFlingHelperGetFloatCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewFlingHelperGetFloatCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.floatObject wraps the primitive so it fits run's Object return type; the args
      // parameter is not read.
      return Conversions.floatObject(TouchImageView.AnimationHelper.getFloatBody((TouchImageView.AnimationHelper)state[0], (JoinPoint)state[1]));
   }
}
