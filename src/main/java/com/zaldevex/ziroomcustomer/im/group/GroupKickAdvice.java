/*
 * Replays an intercepted join-request decline. The manager, group id, group name, decliner and
 * reason occupy slots 0 to 4 and the join point slot 5, and all go to
 * IMGroupManager.notifyRequestToJoinDeclined.
 */
package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupKickAdvice extends AroundClosure {
   public GroupKickAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      String groupName = (String)state[2];
      String decliner = (String)state[3];
      IMGroupManager.notifyRequestToJoinDeclined(manager, groupId, groupName, decliner, (String)state[4], (JoinPoint)state[5]);
      return null;
   }
}
