/*
 * Replays TouchImageView.ZoomHelper.getBooleanBody with the helper and JoinPoint from the captured
 * state, returning the boolean answer boxed as an Object.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewHelperGetBooleanCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewHelperGetBooleanCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.booleanObject boxes the primitive result; the args parameter is not read.
      return Conversions.booleanObject(TouchImageView.ZoomHelper.getBooleanBody((TouchImageView.ZoomHelper)state[0], (JoinPoint)state[1]));
   }
}
