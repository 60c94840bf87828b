package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class StringArgAdvice extends AroundClosure {
   public StringArgAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The args parameter is ignored, so values come only from the captured state array.
      Object[] state = this.state;
      IM target = (IM)state[0];
      String value = (String)state[1];
      IM.handleStringArg(target, value, (JoinPoint)state[2]);
      // Null fills the Object return for this call.
      return null;
   }
}
