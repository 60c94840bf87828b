package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupIdAdvice extends AroundClosure {
   public GroupIdAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // This is a static accessor, so the state holds just the join point and the result is
      // returned as is.
      return IMGroupManager.holderInstance((JoinPoint)this.state[0]);
   }
}
