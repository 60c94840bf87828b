package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupJoinAdvice extends AroundClosure {
   public GroupJoinAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      // The slots are manager, group id, one further string, join point. Null is returned whatever
      // notifyUserRemoved does.
      String groupId = (String)state[1];
      IMGroupManager.notifyUserRemoved(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
