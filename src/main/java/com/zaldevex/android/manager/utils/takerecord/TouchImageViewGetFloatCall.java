package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewGetFloatCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetFloatCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] is the view and state[1] the join point. The float result is boxed because run
      // returns Object.
      return Conversions.floatObject(TouchImageView.getFloatBody((TouchImageView)state[0], (JoinPoint)state[1]));
   }
}
