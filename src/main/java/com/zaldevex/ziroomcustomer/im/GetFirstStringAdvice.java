package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GetFirstStringAdvice extends AroundClosure {
   public GetFirstStringAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Slots are read by fixed position: target, three strings, then the join point last.
      // Reordering the packed array breaks these casts.
      Object[] state = this.state;
      IM target = (IM)state[0];
      String first = (String)state[1];
      String second = (String)state[2];
      return IM.getFirstString(target, first, second, (String)state[3], (JoinPoint)state[4]);
   }
}
