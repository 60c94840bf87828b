package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewGetStateCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetStateCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads state[0] as the view and state[1] as the join point. The result needs no boxing.
      return TouchImageView.getStateBody((TouchImageView)state[0], (JoinPoint)state[1]);
   }
}
