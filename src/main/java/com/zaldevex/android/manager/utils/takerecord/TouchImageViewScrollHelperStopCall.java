package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewScrollHelperStopCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewScrollHelperStopCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] is the ScrollHelper and state[1] the join point. stopBody is void, so run returns
      // null.
      TouchImageView.ScrollHelper.stopBody((TouchImageView.ScrollHelper)state[0], (JoinPoint)state[1]);
      return null;
   }
}
