package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class TouchImageViewGetValueCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetValueCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Two-slot layout: the view, then the join point. The Object result is returned without
      // conversion.
      return TouchImageView.getValueBody((TouchImageView)state[0], (JoinPoint)state[1]);
   }
}
