package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupRequestAdvice extends AroundClosure {
   public GroupRequestAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The slots are manager, group id, one further string, join point. Null is returned whatever
      // notifyGroupDestroyed does.
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      IMGroupManager.notifyGroupDestroyed(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
