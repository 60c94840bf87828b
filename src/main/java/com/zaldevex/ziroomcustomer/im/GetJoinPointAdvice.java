package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GetJoinPointAdvice extends AroundClosure {
   public GetJoinPointAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // There are only two slots, target then join point. getJoinPoint's result is passed back
      // unchanged.
      Object[] state = this.state;
      IM target = (IM)state[0];
      return IM.getJoinPoint(target, (JoinPoint)state[1]);
   }
}
