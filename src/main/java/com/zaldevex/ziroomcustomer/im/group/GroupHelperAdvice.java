package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupHelperAdvice extends AroundClosure {
   public GroupHelperAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The holder-based instance lookup needs no target, so slot 0 is only the join point.
      return IMGroupManager.GroupManagerHolder.holderInstance((JoinPoint)this.state[0]);
   }
}
