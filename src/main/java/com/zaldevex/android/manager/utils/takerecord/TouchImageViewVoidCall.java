package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewVoidCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewVoidCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] is the view and state[1] the join point. clearBody is void, so run returns null.
      TouchImageView.clearBody((TouchImageView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
