package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupOwnerAdvice extends AroundClosure {
   public GroupOwnerAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // This matches the accepted variant's layout: manager, group id, invitee, reason, join
      // point. Only the target method differs.
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String invitee = (String)state[2];
      IMGroupManager.notifyInvitationDeclined(manager, groupId, invitee, (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
