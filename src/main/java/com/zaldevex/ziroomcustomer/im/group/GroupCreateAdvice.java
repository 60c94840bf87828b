/*
 * Replays an intercepted invitation-received event. Slots 0 to 4 hold the manager, group id, group
 * name, inviter and reason, and slot 5 holds the join point, all passed to
 * IMGroupManager.notifyInvitationReceived.
 */
package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupCreateAdvice extends AroundClosure {
   public GroupCreateAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String groupName = (String)state[2];
      String inviter = (String)state[3];
      IMGroupManager.notifyInvitationReceived(manager, groupId, groupName, inviter, (String)state[4], (JoinPoint)state[5]);
      return null;
   }
}
