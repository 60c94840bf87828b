package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewGetObjectCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetObjectCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] is the view and state[1] the join point. The Object result is returned without
      // conversion.
      return TouchImageView.getObjectBody((TouchImageView)state[0], (JoinPoint)state[1]);
   }
}
