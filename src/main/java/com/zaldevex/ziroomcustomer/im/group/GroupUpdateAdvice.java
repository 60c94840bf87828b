/*
 * Replays an intercepted join-request event. Slots 0 to 4 hold the manager, group id, group name,
 * applicant and reason, and slot 5 holds the join point, all passed to
 * IMGroupManager.notifyRequestToJoinReceived.
 */
package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupUpdateAdvice extends AroundClosure {
   public GroupUpdateAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String groupName = (String)state[2];
      String applicant = (String)state[3];
      IMGroupManager.notifyRequestToJoinReceived(manager, groupId, groupName, applicant, (String)state[4], (JoinPoint)state[5]);
      // Returns null because the forwarded call yields no result.
      return null;
   }
}
