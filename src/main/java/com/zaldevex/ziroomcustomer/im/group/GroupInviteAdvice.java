package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupInviteAdvice extends AroundClosure {
   public GroupInviteAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // There are five slots: manager, group id, group name, accepter, join point. Unlike the
      // decline path, there is no reason string.
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String groupName = (String)state[2];
      IMGroupManager.notifyRequestToJoinAccepted(manager, groupId, groupName, (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
