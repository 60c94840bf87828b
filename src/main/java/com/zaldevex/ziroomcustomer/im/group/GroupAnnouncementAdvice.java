/*
 * Replays an intercepted auto-accept event by forwarding the manager, group id, inviter and
 * message from slots 0 to 3, plus the join point in slot 4, to
 * IMGroupManager.notifyAutoAcceptInvitation.
 */
package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupAnnouncementAdvice extends AroundClosure {
   public GroupAnnouncementAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String inviter = (String)state[2];
      IMGroupManager.notifyAutoAcceptInvitation(manager, groupId, inviter, (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
