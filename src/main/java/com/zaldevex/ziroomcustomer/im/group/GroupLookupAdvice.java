package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupLookupAdvice extends AroundClosure {
   public GroupLookupAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Whatever getGroup returns, including null, reaches the caller unchanged.
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      return IMGroupManager.getGroup(manager, groupId, (JoinPoint)state[2]);
   }
}
