package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupLeaveAdvice extends AroundClosure {
   public GroupLeaveAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the manager and join point are captured, since runSyncGroupOnNet takes nothing else.
      IMGroupManager manager = (IMGroupManager)state[0];
      IMGroupManager.runSyncGroupOnNet(manager, (JoinPoint)state[1]);
      return null;
   }
}
