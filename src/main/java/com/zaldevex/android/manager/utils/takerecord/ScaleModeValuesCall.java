package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;

public class ScaleModeValuesCall extends org.aspectj.runtime.internal.AroundClosure {
   public ScaleModeValuesCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // This is a static call with no target object, so the join point alone occupies state[0].
      return TouchImageView.ScaleMode.values_aroundBody0((JoinPoint)state[0]);
   }
}
