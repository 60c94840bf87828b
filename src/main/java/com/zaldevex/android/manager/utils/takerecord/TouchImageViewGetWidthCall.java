package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewGetWidthCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetWidthCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The view is in state[0] and the join point in state[1]. The result is returned as is.
      return TouchImageView.getWidthBody((TouchImageView)state[0], (JoinPoint)state[1]);
   }
}
