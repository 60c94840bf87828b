package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupTagAdvice extends AroundClosure {
   public GroupTagAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are manager, group id, administrator name, join point. A wrong type in any slot
      // fails at its cast.
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      IMGroupManager.notifyAdminAdded(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
