package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class ScaleModeValueOfCall extends org.aspectj.runtime.internal.AroundClosure {
   public ScaleModeValueOfCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // This is a static call: state[0] is the String argument and state[1] the join point.
      return TouchImageView.ScaleMode.valueOf_aroundBody2((String)state[0], (JoinPoint)state[1]);
   }
}
