package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupSyncAdvice extends AroundClosure {
   public GroupSyncAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are manager, group id, member, join point. The manager is passed explicitly
      // because notifyMemberExited is called statically.
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      IMGroupManager.notifyMemberExited(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
