package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/**
 * Wraps getIntBody for around advice; the int result is boxed because run must return an Object.
 */
public class TouchImageViewGetIntCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewGetIntCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects state[0] to be the view and state[1] the join point.
      return Conversions.intObject(TouchImageView.getIntBody((TouchImageView)state[0], (JoinPoint)state[1]));
   }
}
