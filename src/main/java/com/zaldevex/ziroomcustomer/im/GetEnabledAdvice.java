package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GetEnabledAdvice extends AroundClosure {
   public GetEnabledAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Slot 0 is the target and slot 1 the join point. getEnabled's result is returned unchanged.
      Object[] state = this.state;
      IM target = (IM)state[0];
      return IM.getEnabled(target, (JoinPoint)state[1]);
   }
}
