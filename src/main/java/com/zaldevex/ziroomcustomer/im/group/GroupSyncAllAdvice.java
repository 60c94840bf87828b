package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupSyncAllAdvice extends AroundClosure {
   public GroupSyncAllAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The order is manager, group id, announcement text, join point, matching
      // notifyAnnouncementChanged's parameter order.
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      IMGroupManager.notifyAnnouncementChanged(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
