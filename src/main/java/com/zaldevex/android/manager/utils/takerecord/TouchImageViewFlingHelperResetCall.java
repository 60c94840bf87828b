package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewFlingHelperResetCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewFlingHelperResetCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The target here is an AnimationHelper, not the view. state[1] holds the join point, and
      // run returns null.
      TouchImageView.AnimationHelper.resetBody((TouchImageView.AnimationHelper)state[0], (JoinPoint)state[1]);
      return null;
   }
}
